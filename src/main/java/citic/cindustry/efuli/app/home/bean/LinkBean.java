/*
 * Describes a link as a keyword, a type, a URL and a parameter map. The keyword and URL getters
 * turn null into "", but getParams returns the map as stored.
 */
package citic.cindustry.efuli.app.home.bean;

import java.util.HashMap;

/**
 * 链接对象实体
 */
public class LinkBean {
    public String  keyWord;           //链接类型关键字
    public HashMap<String, String> params;//需要传入的参数配置
    public int     type;  //通过跳转关键字解析出的对应类型
    public String  url;   //链接

    public String getKeyWord() {
        return keyWord==null ? "" : keyWord;
    }

    /**
     * Unlike the String getters, this has no fallback, so callers must check for null before
     * reading entries.
     */
    public HashMap<String, String> getParams() {
        return params;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url==null ? "" : url;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setParams(HashMap<String, String> params) {
        this.params = params;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
