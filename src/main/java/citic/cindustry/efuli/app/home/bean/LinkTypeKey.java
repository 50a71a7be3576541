/*
 * Holds five link-type keyword strings as public static final constants, which the compiler
 * inlines into any class that reads them.
 */
package citic.cindustry.efuli.app.home.bean;

/**
 * 链接类型跳转关键字实体
 */
public class LinkTypeKey {
    public static final String GOODS = "goods";
    public static final String GOOD_CATEGORY = "category";
    public static final String GOODS_LIST = "goodsList";
    public static final String ARTICLE = "article";
    public static final String ACTIVITY = "activity";
}
