/*
 * Holds a home-page payload as four lists of nested item types: ads, goods grouped by type,
 * navigation entries and a flat goods list. Each list getter and each String getter replaces null
 * with an empty value, so callers can iterate or display without null checks, while int fields
 * simply stay 0 when never set. Fields are public, so code that reads them directly bypasses those
 * defaults and can still see null. Setters store the given reference as is, and the nested types
 * follow the same getter and setter pattern.
 */
package citic.cindustry.efuli.app.home.bean;

import java.util.ArrayList;
import java.util.List;

public class HomeBean {
    /**
     * Null until set; read it through getAd_list to get the empty-list fallback.
     */
    public List<AdListBean> ad_list;
    public List<GoodsTypeListBean> goods_type_list;
    public List<NavListBean> nav_list;
    public List<OneGoodsListBean> one_goods_list;

    /**
     * When ad_list is null, a fresh ArrayList is built on every call and never stored, so adding
     * to the returned list leaves the bean unchanged and two calls return different lists; once a
     * list is set, that stored list itself is returned and changes to it are shared.
     */
    public List<AdListBean> getAd_list() {
        return ad_list==null ? new ArrayList<>() : ad_list;
    }

    /**
     * Same fallback as getAd_list: null yields a new, unstored empty list on each call.
     */
    public List<GoodsTypeListBean> getGoods_type_list() {
        return goods_type_list==null ? new ArrayList<>() : goods_type_list;
    }

    public List<NavListBean> getNav_list() {
        return nav_list==null ? new ArrayList<>() : nav_list;
    }

    public List<OneGoodsListBean> getOne_goods_list() {
        return one_goods_list==null ? new ArrayList<>() : one_goods_list;
    }

    /**
     * Stores the caller's list reference without copying, so later changes by the caller show
     * through the getter; passing null brings back the empty-list fallback.
     */
    public void setAd_list(List<AdListBean> ad_list) {
        this.ad_list = ad_list;
    }

    public void setGoods_type_list(List<GoodsTypeListBean> goods_type_list) {
        this.goods_type_list = goods_type_list;
    }

    public void setNav_list(List<NavListBean> nav_list) {
        this.nav_list = nav_list;
    }

    public void setOne_goods_list(List<OneGoodsListBean> one_goods_list) {
        this.one_goods_list = one_goods_list;
    }

    /**
     * One ad entry; the int fields default to 0 if never set, and only img_url gets a null guard
     * in its getter.
     */
    public static class AdListBean {
        public int ad_id;
        public String img_url;
        public int link_id;
        public int link_type;

        public int getAd_id() {
            return ad_id;
        }

        public String getImg_url() {
            // Null becomes "" so the value can be used as text without a null check; callers that
            // need a real address must still test for an empty string.
            return img_url==null ? "" : img_url;
        }

        public int getLink_id() {
            return link_id;
        }

        public int getLink_type() {
            return link_type;
        }

        public void setAd_id(int ad_id) {
            this.ad_id = ad_id;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public void setLink_id(int link_id) {
            this.link_id = link_id;
        }

        public void setLink_type(int link_type) {
            this.link_type = link_type;
        }
    }

    /**
     * A goods type with its own nested goods list, giving two levels of nesting from HomeBean to
     * GoodsTypeListBean to GoodsListBean.
     */
    public static class GoodsTypeListBean {
        public int type_id;
        public String type_name;
        public List<GoodsListBean> goods_list;

        public List<GoodsListBean> getGoods_list() {
            // Like the outer list getters, a null goods_list yields a new empty list that is not
            // kept in the bean.
            return goods_list==null ? new ArrayList<>() : goods_list;
        }

        public int getType_id() {
            return type_id;
        }

        public String getType_name() {
            return type_name==null ? "" : type_name;
        }

        public void setGoods_list(List<GoodsListBean> goods_list) {
            this.goods_list = goods_list;
        }

        public void setType_id(int type_id) {
            this.type_id = type_id;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        /**
         * Carries the same nine fields as OneGoodsListBean but is a separate type, so a list of
         * one cannot be assigned to a list of the other without copying each field across.
         */
        public static class GoodsListBean {
            public int goods_id;
            public String goods_img;
            public String goods_name;
            public int is_adavnce;
            public int is_new;
            public int is_on_sale;
            /**
             * price_jy and unit_jy are text, not numbers, so any arithmetic on them needs parsing
             * first; their getters turn null into "".
             */
            public String price_jy;
            public int send_type;
            public String unit_jy;

            public int getGoods_id() {
                return goods_id;
            }

            public String getGoods_img() {
                return goods_img==null ? "" : goods_img;
            }

            public String getGoods_name() {
                return goods_name==null ? "" : goods_name;
            }

            public int getIs_adavnce() {
                return is_adavnce;
            }

            public int getIs_new() {
                return is_new;
            }

            public int getIs_on_sale() {
                return is_on_sale;
            }

            public String getPrice_jy() {
                return price_jy==null ? "" : price_jy;
            }

            public int getSend_type() {
                return send_type;
            }

            public String getUnit_jy() {
                return unit_jy==null ? "" : unit_jy;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

            public void setGoods_img(String goods_img) {
                this.goods_img = goods_img;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public void setIs_adavnce(int is_adavnce) {
                this.is_adavnce = is_adavnce;
            }

            public void setIs_new(int is_new) {
                this.is_new = is_new;
            }

            public void setIs_on_sale(int is_on_sale) {
                this.is_on_sale = is_on_sale;
            }

            public void setPrice_jy(String price_jy) {
                this.price_jy = price_jy;
            }

            public void setSend_type(int send_type) {
                this.send_type = send_type;
            }

            public void setUnit_jy(String unit_jy) {
                this.unit_jy = unit_jy;
            }
        }
    }

    /**
     * Has the same fields as AdListBean plus a title; id, link_id and link_type default to 0, and
     * both Strings fall back to "" in their getters.
     */
    public static class NavListBean {
        public int id;
        public String img_url;
        public int link_id;
        public int link_type;
        public String title;

        public int getId() {
            return id;
        }

        public String getImg_url() {
            return img_url==null ? "" : img_url;
        }

        public int getLink_id() {
            return link_id;
        }

        public int getLink_type() {
            return link_type;
        }

        public String getTitle() {
            return title==null ? "" : title;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public void setLink_id(int link_id) {
            this.link_id = link_id;
        }

        public void setLink_type(int link_type) {
            this.link_type = link_type;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Flat goods entry held directly in one_goods_list, with the same fields and null handling as
     * GoodsListBean.
     */
    public static class OneGoodsListBean {
        public int goods_id;
        public String goods_img;
        public String goods_name;
        public int is_adavnce;
        public int is_new;
        public int is_on_sale;
        public String price_jy;
        public int send_type;
        public String unit_jy;

        public int getGoods_id() {
            return goods_id;
        }

        public String getGoods_img() {
            return goods_img==null ? "" : goods_img;
        }

        public String getGoods_name() {
            return goods_name==null ? "" : goods_name;
        }

        public int getIs_adavnce() {
            return is_adavnce;
        }

        public int getIs_new() {
            return is_new;
        }

        public int getIs_on_sale() {
            return is_on_sale;
        }

        public String getPrice_jy() {
            return price_jy==null ? "" : price_jy;
        }

        public int getSend_type() {
            return send_type;
        }

        public String getUnit_jy() {
            return unit_jy==null ? "" : unit_jy;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public void setGoods_img(String goods_img) {
            this.goods_img = goods_img;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setIs_adavnce(int is_adavnce) {
            this.is_adavnce = is_adavnce;
        }

        public void setIs_new(int is_new) {
            this.is_new = is_new;
        }

        public void setIs_on_sale(int is_on_sale) {
            this.is_on_sale = is_on_sale;
        }

        public void setPrice_jy(String price_jy) {
            this.price_jy = price_jy;
        }

        public void setSend_type(int send_type) {
            this.send_type = send_type;
        }

        public void setUnit_jy(String unit_jy) {
            this.unit_jy = unit_jy;
        }
    }
}
