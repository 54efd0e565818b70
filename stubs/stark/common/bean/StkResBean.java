// Stand-in for the stark framework's StkResBean: one resource (video) from the resource server, parsed by Gson.
package stark.common.bean;

import java.io.Serializable;

public class StkResBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    private String thumbUrl;
    private String desc;
    private String actor;
    // What Gson makes of the JSON value: a LinkedTreeMap for an object ({"actorList":[...]}), a String for "".
    private Object extra;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getActor() {
        return actor;
    }

    public void setActor(String actor) {
        this.actor = actor;
    }

    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }
}
