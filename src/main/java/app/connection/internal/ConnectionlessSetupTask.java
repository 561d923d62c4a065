/*
 * A BaseSetupTask for an l_2 owner. Its execute passes null to the a method of the o field of the
 * object that l_2.a returns for the owner.
 */
package app.connection.internal;

import com.google.android.gms.common.api.internal.l_2;
import com.google.android.gms.common.api.internal.r_2;

public final class ConnectionlessSetupTask extends BaseSetupTask {

    public final l_2 owner;

    public ConnectionlessSetupTask(l_2 owner, r_2 setup) {
        super(setup);
        this.owner = owner;
    }

    @Override
    public final void execute() {
        l_2.a(owner).o.a(null);
    }

}
