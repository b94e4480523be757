/*
 * Interface adding no members to ChatRecordItem, so implementing it only tags a type.
 */
package app.functional;

public interface ExtendedMarker extends ChatRecordItem {
}
