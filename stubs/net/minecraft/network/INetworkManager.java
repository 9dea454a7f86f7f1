// Stand-in for Minecraft's INetworkManager (a connection); only passed along.
package net.minecraft.network;

public interface INetworkManager
{
}
