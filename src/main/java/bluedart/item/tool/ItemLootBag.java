/*
 * Implements a bag whose random loot contents live in the stack's NBT and are read through an
 * ItemInventory view. The update callback fills an untagged bag with 1 to 3 worth of loot and
 * assigns an ID. Using the bag on an inventory block pushes its contents into that block.
 * Right-clicking stores the ID under "toOpen" so GUI 14 can find the bag. An empty bag spawns as
 * an EntityLootItem.
 */
package bluedart.item.tool;

import bluedart.DartCraft;
import bluedart.api.inventory.ItemInventory;
import bluedart.core.Config;
import bluedart.core.utils.DartUtils;
import bluedart.core.utils.upgrades.UpgradeHelper;
import bluedart.entity.EntityLootItem;
import bluedart.item.DartItem;
import bluedart.proxy.Proxies;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class ItemLootBag extends DartItem {

	public ItemLootBag(int id)
	{
		super(id);
		func_77637_a(null);
		func_77625_d(1);
		func_77627_a(true);
		func_77656_e(0);
		setUnlocalizedName("lootBag");
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IconRegister iconRegister)
	{
		field_77791_bV = iconRegister.func_94245_a("Dartcraft:lootBag");
	}

	public void func_77663_a(ItemStack stack, World world, Entity entity,int slot, boolean selected)
	{
		if (stack == null) return;
		if (!stack.func_77942_o())
			stack.func_77982_d(DartUtils.getRandomLootBag(Proxies.common.rand.nextInt(3)+1));
		if(!stack.func_77978_p().func_74764_b("ID"))
			stack.func_77978_p().func_74768_a("ID", Proxies.common.rand.nextInt());
	}

	@Override
	public boolean onItemUseFirst(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		if(!Proxies.common.isSimulating(world)) return false;
		// Untagged bags do nothing, and so does every bag while cruelAdmins is set.
		if(!stack.func_77942_o() || Config.cruelAdmins) return false;

		ItemStack holding = player.func_71045_bC();

		// If the held item is a loot bag with a different ID from the used stack, the use is
		// refused.
		if(holding != null && holding.func_77942_o())
		{
			if(holding.func_77973_b() instanceof ItemLootBag)
			{
				if(stack.func_77978_p().func_74762_e("ID") != holding.func_77978_p().func_74762_e("ID"))
					return false;
			}
		}
		TileEntity tile = world.func_72796_p(x, y, z);
		if(!(tile instanceof IInventory))
			return false;
		IInventory tileInv = (IInventory)tile;
		int size = stack.func_77978_p().func_74762_e("size");
		int left = 0;
		boolean changed = false;
		ItemInventory packInv = new ItemInventory(size, stack);

		// Each occupied slot is either moved whole into the target, which empties it, or counted
		// in left. Any occupied slot marks the bag as changed.
		for(int i = 0; i< packInv.func_70302_i_(); i++)
		{
			ItemStack invStack = packInv.func_70301_a(i);
			if(invStack != null)
			{
				if(DartUtils.addItemStackToInventory(tileInv, invStack))
					packInv.func_70299_a(i, null);
				else
					left++;
				changed = true;
			}
		}
		if(changed)
		{
			packInv.save();
			// The player call runs only when left is zero, meaning every stored stack found room.
			if(left<=0)
				player.func_71028_bD();
		}
		return true;
	}
	
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		if(stack.func_77942_o())
		{
			NBTTagCompound dartTag = UpgradeHelper.getDartData(player);
			// The ID is recorded on both sides, but the GUI is only opened on the simulating side.
			dartTag.func_74768_a("toOpen",stack.func_77978_p().func_74762_e("ID"));
			if(Proxies.common.isSimulating(world))
				player.openGui(DartCraft.instance, 14, world, (int)player.field_70165_t, (int)player.field_70163_u, (int)player.field_70161_v);
		}
		return stack;
	}
	public static final int maxPackSize = 8;
	@Override
	public boolean hasCustomEntity(ItemStack stack) {
		if(!stack.func_77942_o()) return false;

		ItemInventory inv = new ItemInventory(maxPackSize, stack);
		// Only a bag whose 8 slots are all free, or whose tag is missing, counts as empty enough
		// for the custom entity.
		return inv.getFreeSlots() == inv.func_70302_i_();
	}
	
	@Override
	public Entity createEntity(World world, Entity entity, ItemStack stack)
	{
		// The replacement copies the original entity's position and its three per-axis fields.
		EntityLootItem item = new EntityLootItem(world, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, stack);
		item.field_70159_w = entity.field_70159_w;
		item.field_70181_x = entity.field_70181_x;
		item.field_70179_y = entity.field_70179_y;
		return item;
	}
}
