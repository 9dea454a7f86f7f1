// Stand-in for Minecraft's MobSpawnerBaseLogic: the name of the mob a spawner makes.
package net.minecraft.tileentity;

public class MobSpawnerBaseLogic
{
	private String mobID = "Pig";

	public String func_98276_e()
	{
		return mobID;
	}

	public void func_98272_a(String mob)
	{
		mobID = mob;
	}
}
