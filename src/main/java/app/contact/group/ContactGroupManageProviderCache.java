/*
 * Declares only static fields: a ContactGroupManageViewModel reference that nothing here assigns,
 * and a class-name string. There is no behavior.
 */
package app.contact.group;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ContactGroupManageProviderCache {

    @KeepFieldType
    public static ContactGroupManageViewModel instance;

    public static String CLASS_NAME = "qz.i";
}
