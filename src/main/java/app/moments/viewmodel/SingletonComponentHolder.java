/*
 * Generated holder pairing a static component field, kept by KeepFieldType, with a class-name
 * string that IdentifierNameString marks as an identifier.
 */
package app.moments.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SingletonComponentHolder {
	@KeepFieldType
	public static x component;

	public static String componentClassName = "p10.x";
}
