/*
 * Holds one token string; its getter returns an empty string instead of null.
 */
package citic.cindustry.efuli.app.user.bean;

public class AliTokenBean {

    public String aliToken;

    public String getAliToken() {
        return null == aliToken ? "" : aliToken;
    }

    public void setAliToken(String aliToken) {
        this.aliToken = aliToken;
    }
}
