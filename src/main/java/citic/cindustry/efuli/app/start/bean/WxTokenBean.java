/*
 * Holds the token, openid and unionid from that exchange. Getters return "" for absent values, so
 * an empty string is the only sign that one is missing.
 */
package citic.cindustry.efuli.app.start.bean;

/**
 * WeChat's answer to the OAuth code exchange.
 */
public class WxTokenBean
{
    public String access_token;
    public String openid;
    public String unionid;

    public String getAccess_token()
    {
        return access_token == null ? "" : access_token;
    }

    public String getOpenid()
    {
        return openid == null ? "" : openid;
    }

    public String getUnionid()
    {
        return unionid == null ? "" : unionid;
    }
}
