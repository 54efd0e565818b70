// Stand-in for the stark framework's StkTagResBean: one child tag (hashid, name) from the resource server.
package stark.common.bean;

import java.io.Serializable;

public class StkTagResBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String hashid;
    private String name;

    public String getHashid() {
        return hashid;
    }

    public String getName() {
        return name;
    }
}
