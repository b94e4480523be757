/*
 * Wraps a String that can be replaced after construction; toString returns the held value, which
 * may be null.
 */
package net.jalvovia;

public class MutableString{
    private String value;

    public MutableString(String value){
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString(){
        return value;
    }
}
