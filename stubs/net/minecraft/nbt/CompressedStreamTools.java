// Stand-in for Minecraft's CompressedStreamTools: turns a compound into bytes and back (here by
// Java serialization, not the host's format).
package net.minecraft.nbt;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class CompressedStreamTools
{
	public static byte[] func_74798_a(NBTTagCompound tag) throws IOException
	{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(bytes);
		out.writeObject(tag);
		out.close();
		return bytes.toByteArray();
	}

	public static NBTTagCompound func_74792_a(byte[] data) throws IOException
	{
		try
		{
			return (NBTTagCompound) new ObjectInputStream(new ByteArrayInputStream(data)).readObject();
		}
		catch (ClassNotFoundException e)
		{
			throw new IOException(e);
		}
	}
}
