/*
 * Holds the token, openid and unionid as public fields. Each getter returns an empty string in
 * place of null, so callers need no null check, while each setter stores its argument as given,
 * null included.
 */
package citic.cindustry.efuli.app.start.bean;

public class LoginBean
{

    /**
     * token : xxxxxx
     * openid : xxxxxx
     * unionid : xxxxxx
     */

    public String token;
    public String openid;
    public String unionid;

    public String getToken()
    {
        return token == null ? "" : token;
    }

    public void setToken(String token)
    {
        this.token = token;
    }

    public String getOpenid()
    {
        return openid == null ? "" : openid;
    }

    public void setOpenid(String openid)
    {
        this.openid = openid;
    }

    public String getUnionid()
    {
        return unionid == null ? "" : unionid;
    }

    public void setUnionid(String unionid)
    {
        this.unionid = unionid;
    }


}
