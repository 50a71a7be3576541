/*
 * Holds one feedback type: id, name and timestamps, plus an isSelect flag. Its string getters give
 * "" in place of null.
 */
package citic.cindustry.efuli.app.user.bean;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FeedbackTypeListBean {

    public int id;
    public String name;
    public String create_time;
    public String update_time;
    public boolean isSelect;

    public String getCreate_time() {
        return create_time == null ?"" :create_time;
    }

    public String getName() {
        return name == null ?"" :name;
    }

    public String getUpdate_time() {
        return update_time == null ?"" :update_time;
    }
}
