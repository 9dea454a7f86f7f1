// Stand-in for Minecraft's TileEntityMobSpawner.
package net.minecraft.tileentity;

/**
 * Saves no mob name.
 */
public class TileEntityMobSpawner extends TileEntity
{
	private final MobSpawnerBaseLogic logic = new MobSpawnerBaseLogic();

	public MobSpawnerBaseLogic func_98049_a()
	{
		return logic;
	}
}
