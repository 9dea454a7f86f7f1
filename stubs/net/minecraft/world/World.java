// Stand-in for Minecraft's World: block ids and metadata, tile entities, entities and players,
// whether it is the client's, and the sounds played in it.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

public class World implements IBlockAccess
{
	public final boolean field_72995_K;
	public final List<Entity> field_72996_f = new ArrayList<Entity>();
	public final List<EntityPlayer> field_73010_i = new ArrayList<EntityPlayer>();
	public final List<String> sounds = new ArrayList<String>();
	private final Map<List<Integer>, int[]> blocks = new HashMap<List<Integer>, int[]>();
	private final Map<List<Integer>, TileEntity> tiles = new HashMap<List<Integer>, TileEntity>();

	public World(boolean isRemote)
	{
		field_72995_K = isRemote;
	}

	private static List<Integer> at(int x, int y, int z)
	{
		return List.of(x, y, z);
	}

	public int func_72798_a(int x, int y, int z)
	{
		return blocks.containsKey(at(x, y, z)) ? blocks.get(at(x, y, z))[0] : 0;
	}

	public int func_72805_g(int x, int y, int z)
	{
		return blocks.containsKey(at(x, y, z)) ? blocks.get(at(x, y, z))[1] : 0;
	}

	public boolean func_72832_d(int x, int y, int z, int id, int meta, int flags)
	{
		tiles.remove(at(x, y, z));
		if (id == 0)
			blocks.remove(at(x, y, z));
		else
		{
			blocks.put(at(x, y, z), new int[] { id, meta });
			Block block = Block.field_71973_m[id];
			if (block != null && block.hasTileEntity(meta))
				func_72837_a(x, y, z, block.createTileEntity(this, meta));
		}
		// Always true, ignoring flags; the game answers false outside its height range.
		return true;
	}

	public boolean func_94571_i(int x, int y, int z)
	{
		return func_72832_d(x, y, z, 0, 0, 3);
	}

	public TileEntity func_72796_p(int x, int y, int z)
	{
		return tiles.get(at(x, y, z));
	}

	public void func_72837_a(int x, int y, int z, TileEntity tile)
	{
		tile.field_70331_k = this;
		tile.field_70329_l = x;
		tile.field_70330_m = y;
		tile.field_70327_n = z;
		tiles.put(at(x, y, z), tile);
	}

	public void func_72932_q(int x, int y, int z)
	{
		tiles.remove(at(x, y, z));
	}

	public void func_72845_h(int x, int y, int z)
	{
	}

	public void func_72902_n(int x, int y, int z)
	{
	}

	public void func_72956_a(Entity entity, String sound, float volume, float pitch)
	{
		// Records the name only; volume, pitch and place are dropped.
		sounds.add(sound);
	}

	public void func_72908_a(double x, double y, double z, String sound, float volume, float pitch)
	{
		sounds.add(sound);
	}

	/** As with Forge, an item whose stack asks for a custom entity is replaced by that entity. */
	public boolean func_72838_d(Entity entity)
	{
		if (entity instanceof EntityItem)
		{
			ItemStack stack = ((EntityItem) entity).func_92059_d();
			if (stack.func_77973_b() != null && stack.func_77973_b().hasCustomEntity(stack))
				entity = stack.func_77973_b().createEntity(this, entity, stack);
		}
		if (entity instanceof EntityPlayer)
			field_73010_i.add((EntityPlayer) entity);
		return field_72996_f.add(entity);
	}

	public EntityPlayer func_72924_a(String name)
	{
		for (EntityPlayer player : field_73010_i)
			if (player.field_71092_bJ.equals(name))
				return player;
		return null;
	}
}
