/*
 * Holds a user profile as public fields: identifiers, nickname, sex, location, avatar URL and a
 * privilege list. Every String getter returns an empty string in place of null, and the list
 * getter returns an empty list, so readers need no null checks. Setters store their argument
 * unchanged, null included.
 */
package citic.cindustry.efuli.app.start.bean;

import java.util.ArrayList;
import java.util.List;

public class WxInfoBean
{
    /**
     * openid : " OPENID"
     * nickname : " NICKNAME"
     * sex : "1"
     * province："PROVINCE"
     * city : "CITY"
     * country : "COUNTRY"
     * headimgurl:"  http://thirdwx.qlogo.cn/mmopen/HEADIMG/0"
     * privilege:"[ " PRIVILEGE1" "PRIVILEGE2"  ]"
     * unionid: " UNIONID"
     */

    public String openid;
    public String nickname;
    /**
     * Primitive, so it is 0 until set, and its getter has no fallback value.
     */
    public int sex ;
    public String province;
    public String city;
    public String country;
    public String headimgurl;
    public String unionid;
    public List<String> privilege;

    public String getOpenid()
    {
        return openid == null ? "" : openid;
    }

    public void setOpenid(String openid)
    {
        this.openid = openid;
    }

    public String getNickname()
    {
        return nickname == null ? "" : nickname;
    }

    public void setNickname(String nickname)
    {
        this.nickname = nickname;
    }

    public int getSex()
    {
        return sex;
    }

    public void setSex(int sex)
    {
        this.sex = sex;
    }

    public String getProvince()
    {
        return province == null ? "" : province;
    }

    public void setProvince(String province)
    {
        this.province = province;
    }

    public String getCity()
    {
        return city == null ? "" : city;
    }

    public void setCity(String city)
    {
        this.city = city;
    }

    public String getCountry()
    {
        return country == null ? "" : country;
    }

    public void setCountry(String country)
    {
        this.country = country;
    }

    public String getHeadimgurl()
    {
        return headimgurl == null ? "" : headimgurl;
    }

    public void setHeadimgurl(String headimgurl)
    {
        this.headimgurl = headimgurl;
    }

    public String getUnionid()
    {
        return unionid == null ? "" : unionid;
    }

    public void setUnionid(String unionid)
    {
        this.unionid = unionid;
    }

    public List<String> getPrivilege()
    {
        // When privilege is null, each call creates a new empty ArrayList that is not stored, so
        // items added to the returned list do not reach the bean; setPrivilege is the way to keep
        // a list.
        return privilege == null ? new ArrayList<String>() :privilege;
    }

    public void setPrivilege(List<String> privilege)
    {
        this.privilege = privilege;
    }
}
