// Stand-in for FML's Player marker, which the host's players carry.
package cpw.mods.fml.common.network;

public interface Player
{
}
