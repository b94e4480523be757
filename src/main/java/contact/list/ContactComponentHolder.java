/*
 * Keeps a public, mutable static ContactListViewModel slot and a class-name string; nothing in
 * this class assigns component.
 */
package contact.list;

import internal.DaggerGenerated;
import internal.IdentifierNameString;
import internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ContactComponentHolder {
    @KeepFieldType
    public static ContactListViewModel component;
    public static String targetClassName = "mz.d";
}
