/*
 * Contract for keyed byte-array encryption and decryption, and a separate encoding step.
 */
package app.location2;

public interface CipherCodec {
	
	public byte[] encrypt(byte[] sourceData, byte[] key, boolean debug);
	
	public byte[] decrypt(byte[] encryptedData, byte[] key);
	
	public byte[] encode(byte[] sourceData, boolean wifiEnableFilter);
}
