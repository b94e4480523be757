// Stand-in for the chat client SDK's DecodeCallback (cn.wildfirechat.remote): the plain bytes of a secret chat's media.
package cn.wildfirechat.remote;

public interface DecodeCallback {
    void onSuccess(byte[] data);
    void onFail(int errorCode);
}
