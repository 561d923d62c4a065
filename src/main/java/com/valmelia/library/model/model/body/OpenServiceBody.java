/*
 * Pairs one user id with a list of service entries to open.
 */
package com.valmelia.library.model.model.body;

import java.util.List;

public class OpenServiceBody {
    /**
     * UserId : 1
     * OpenServices : [{"Quantity":1,"ServiceId":1},{"Quantity":1,"ServiceId":2}]
     */

    private int userId;
    /**
     * Null until setOpenServices runs, and the list is stored by reference.
     */
    private List<LeaseBody> openServices;

    public List<LeaseBody> getOpenServices() {
        return openServices;
    }

    public int getUserId() {
        return userId;
    }

    public void setOpenServices(List<LeaseBody> openServices) {
        this.openServices = openServices;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
