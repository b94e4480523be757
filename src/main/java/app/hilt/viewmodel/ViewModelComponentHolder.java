package app.hilt.viewmodel;

import app.hilt.viewmodel.j_2;

@t50.DaggerGenerated
@t50.IdentifierNameString
public final class ViewModelComponentHolder {

    /**
     * This class never assigns it. It is kept for its declared type, j_2.
     */
    @t50.KeepFieldType
    public static j_2 component;

    // Looked up by name, must match the view model's runtime class name
    public static String componentClassName = "z10.j";
}
