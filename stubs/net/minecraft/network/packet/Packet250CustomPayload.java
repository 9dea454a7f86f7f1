// Stand-in for Minecraft's custom payload packet: a channel name and its bytes.
package net.minecraft.network.packet;

public class Packet250CustomPayload
{
	public String field_73630_a;
	public int field_73628_b;
	public byte[] field_73629_c;

	public Packet250CustomPayload(String channel, byte[] data)
	{
		field_73630_a = channel;
		field_73629_c = data;
		field_73628_b = data.length;
	}
}
