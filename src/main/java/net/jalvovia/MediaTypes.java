/*
 * Holds shared MediaType constants for common content types. PNG comes from parse at its
 * declaration. The rest are looked up once in the static block, each in its own try block. If get
 * throws IllegalArgumentException for one of them, only that constant is left null and the others
 * are still set.
 */
package net.jalvovia;

import bw.MediaType;

public class MediaTypes {
    /**
     * png image.
     */
    public static final MediaType PNG = MediaType.parse("image/png");
    /**
     * jpg image.
     */
    public static final MediaType JPG;

    /**
     * gif image.
     */
    public static final MediaType GIF;

    /**
     * text/plain.
     */
    public static final MediaType PLAIN;

    /**
     * text/html.
     */
    public static final MediaType HTML;

    /**
     * text/xml.
     */
    public static final MediaType XML;

    /**
     * application/json.
     */
    public static final MediaType JSON;

    /**
     * application/x-www-form-urlencoded.
     */
    public static final MediaType FORM;

    /**
     * multipart/form-data.
     */
    public static final MediaType MULTIPART;

    /**
     * application/octet-stream.
     */
    public static final MediaType OCTET_STREAM;

    static {
        // A final static field must be assigned exactly once, so each value passes through temp
        // and is assigned after its try block. Resetting temp to null before each lookup stops a
        // failed lookup from taking the previous type.
        MediaType temp = null;
        try {
            // Any constant set in this block can be null if get throws IllegalArgumentException,
            // so code using JPG and the others must handle null.
            temp = MediaType.get("image/jpg");
        } catch (IllegalArgumentException e) {
        }
        JPG = temp;
        temp = null;
        try {
            temp = MediaType.get("image/gif");
        } catch (IllegalArgumentException e) {
        }
        GIF = temp;
        temp = null;
        try {
            temp = MediaType.get("text/plain");
        } catch (IllegalArgumentException e) {
        }
        PLAIN = temp;
        temp = null;
        try {
            temp = MediaType.get("text/html");
        } catch (IllegalArgumentException e) {
        }
        HTML = temp;
        temp = null;
        try {
            temp = MediaType.get("text/xml");
        } catch (IllegalArgumentException e) {
        }
        XML = temp;
        temp = null;
        try {
            temp = MediaType.get("application/json");
        } catch (IllegalArgumentException e) {

        }
        JSON = temp;
        temp = null;
        try {
            temp = MediaType.get("application/x-www-form-urlencoded");
        } catch (IllegalArgumentException e) {

        }
        FORM = temp;
        temp = null;
        try {
            temp = MediaType.get("multipart/form-data");
        } catch (IllegalArgumentException e) {

        }
        MULTIPART = temp;
        temp = null;
        try {
            temp = MediaType.get("application/octet-stream");
        } catch (IllegalArgumentException e) {
        }
        OCTET_STREAM = temp;
    }
}
