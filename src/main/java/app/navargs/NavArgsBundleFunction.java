/*
 * One-argument decoder: invoke casts its argument to Bundle and the serializer to nb0.e_2, then
 * returns ye.l_2.c's result. navType uses it as the decoder.
 */
package app.navargs;

import android.os.Bundle;

public final class NavArgsBundleFunction implements d70.l_2 {
    public final nb0.j_2 serializer;
    public final ye.f_2 options;

    public NavArgsBundleFunction(nb0.j_2 serializer, ye.f_2 options) {
        this.serializer = serializer;
        this.options = options;
    }

    @Override
    public final Object invoke(Object obj) {
        ye.f_2 options = this.options;
        nb0.j_2 serializer = this.serializer;
        return ye.l_2.c((nb0.e_2) serializer, (Bundle) obj, options);
    }
}
