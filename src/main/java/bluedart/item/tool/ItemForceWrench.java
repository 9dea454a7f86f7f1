/*
 * Implements a wrench that either turns blocks or picks them up, paid for from a force charge kept
 * in the stack's NBT. The per-stack update callback gives the stack its force data and a random
 * ID. Block use then branches on the player flag. One branch sets the facing of IC2 wrenchables or
 * asks the block to rotate. The other branch checks and spends force, then removes spawners,
 * dismantleable blocks, machines, or any other tile entity. Tile entities are packed with their
 * NBT into a tile box dropped as a long-lived item. The Force interface methods route to
 * ForceConsumerUtils against a fixed 10000 capacity.
 */
package bluedart.item.tool;

import bluedart.DartCraft;
import bluedart.api.IForceConsumer;
import bluedart.api.IOwnedTile;
import bluedart.core.Config;
import bluedart.core.network.FXPacket;
import bluedart.core.network.PacketHelper;
import bluedart.core.plugin.DartPluginForceWrench;
import bluedart.core.plugin.DartPluginMobChunks;
import bluedart.core.utils.DartUtils;
import bluedart.core.utils.ForceConsumerUtils;
import bluedart.core.utils.MagicUtils;
import bluedart.integration.ThermalExpansionIntegration;
import bluedart.integration.ic2.IC2Integration;
import bluedart.integration.thaumcraft.ThaumCraftIntegration;
import bluedart.item.DartItem;
import bluedart.item.ItemTileBox;
import bluedart.proxy.Proxies;
import bluedart.tile.TileStorage;
import bluedart.tile.decor.TileCamo;
import bluedart.tile.machine.TileMachine;

import buildcraft.api.tools.IToolWrench;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import ic2.api.tile.IWrenchable;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityMobSpawner;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeDirection;

public class ItemForceWrench extends DartItem implements IToolWrench, IForceConsumer  {

    public ItemForceWrench(int id)
    {
    	super(id);
    	// The stack limit of 1 keeps the per-stack force and ID tags tied to a single wrench.
    	func_77625_d(1);
    	setUnlocalizedName("forceWrench");
    }
    

	@Override
	public boolean canWrench(EntityPlayer player, int x, int y, int z) {
		return true;
	}


	@Override
	public void wrenchUsed(EntityPlayer player, int x, int y, int z) {
	}
	
	/**
	 * Lazily sets up the stack: the force-consumer tag when there is no tag at all, then a random
	 * "ID" when missing.
	 */
	public void func_77663_a(ItemStack stack, World world, Entity entity,int slot, boolean selected)
    {
    	if (stack == null) return;
    	if (!stack.func_77942_o())
    		ForceConsumerUtils.initializeForceConsumer(stack);
		if(!stack.func_77978_p().func_74764_b("ID"))
			stack.func_77978_p().func_74768_a("ID", Proxies.common.rand.nextInt());
    }
    
    

    
    @Override
    public boolean onItemUseFirst(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ){
    	try {
	    	int blockID = world.func_72798_a(x, y, z);
	    	int meta = world.func_72805_g(x, y, z);
			TileEntity tile = world.func_72796_p(x, y, z);

			if (!player.func_70093_af())
			{
				// IC2 wrenchables take the clicked face as their new facing, but only on the
				// simulating side.
				if (Proxies.common.isSimulating(world) && tile instanceof IWrenchable) {
					IWrenchable wrenchable = (IWrenchable) tile;
					wrenchable.setFacing((short)side);
					world.func_72845_h(x, y, z);
					world.func_72902_n(x, y, z);
					return true;
				}
				// When the block's own rotateBlock refuses, the use returns false.
				if (Block.field_71973_m[blockID].rotateBlock(world, x, y, z, ForgeDirection.getOrientation(side))) {
			    	player.func_71038_i();
			    	world.func_72845_h(x, y, z);
					world.func_72902_n(x, y, z);
			    	return true;
				}
				return false;
			}
			else
			{
				// Picking up only happens on the simulating side, and air (ID 0 or below) is
				// rejected before the block array is read.
				if (!Proxies.common.isSimulating(world)) return false;
				if(blockID <=0)
					return false;
				Block block = Block.field_71973_m[blockID];
		    	// Dismantleable blocks cost a quarter of the base rate, so the check is 100/4 = 25
		    	// force instead of 100.
		    	boolean dismantle = DartPluginForceWrench.isBlockDismantleable(new ItemStack(block,1,meta));

		    	// Thermal Expansion targets are handed off before any force check and cost nothing
		    	// here.
		    	if (ThermalExpansionIntegration.isDismantleTarget(block))
				{
					ThermalExpansionIntegration.doDismantle(player, block, tile);
					return true;
				}

		    	
				// A dry run with use=false only tests the charge; spending happens later with
				// use=true once a removal really goes ahead.
				if(!ForceConsumerUtils.useForce(stack, amountUsedBase(stack)/(dismantle?4:1), false))
				{
					Proxies.common.sendChatToPlayer(player,"Insufficient Fuel.");
					return false;
				}
				// The magic-depleted refusal applies only when magicWrench is on. The spawner
				// handling below runs either way.
				if(Config.magicWrench)
					if(MagicUtils.isMagicDepleted(player))
					{
						world.func_72956_a(player, "dartcraft:nope", 1.0F, DartUtils.randomPitch());
						return false;
					}
					//Handle Spawners
						if(tile instanceof TileEntityMobSpawner)
						{
							TileEntityMobSpawner spawn = (TileEntityMobSpawner)tile;
							try {
							ItemStack spawner = DartPluginMobChunks.getSpawnerStack(spawn.func_98049_a().func_98276_e(), player.field_71092_bJ);
							world.func_72908_a(x,  y, z, "dartcraft:magic", 1.0F, DartUtils.randomPitch());
					    	world.func_94571_i(x, y, z);
							// The dropped item is given 6000 as its lifetime setting. The same
							// value is used for every drop here.
							DartUtils.dropInvincibleItem(spawner, world, x, y, z, 6000);
					    	PacketDispatcher.sendPacketToAllAround(x, y, z, 20, player.field_71093_bK, new FXPacket(21, x, y, z).getPacket());

					    	useForce(stack, amountUsedBase(stack)/4, true);
							if(Config.magicWrench)
								PacketHelper.decreasePlayerMagic(player, 200);
					    	return true;
							}
						catch (Exception e) {
							DartCraft.dartLog.info("Could not retrieve spawner.");
						}
					}
			    	if (dismantle)
			    	{
						world.func_72908_a(x,  y, z, "dartcraft:magic", 1.0F, DartUtils.randomPitch());
				    	world.func_94571_i(x, y, z);
						DartUtils.dropInvincibleItem(new ItemStack(block,1,meta), world, x, y, z, 6000);
				    	PacketDispatcher.sendPacketToAllAround(x, y, z, 20, player.field_71093_bK, new FXPacket(21, x, y, z).getPacket());
				    	useForce(stack, amountUsedBase(stack)/4, true);
						if(Config.magicWrench)
							PacketHelper.decreasePlayerMagic(player, 100);
				    	return true;
			    	}
			    	// Owned tiles can only be taken by the player whose name equals the stored
			    	// owner; any mismatch, or a missing player name, refuses.
			    	if(tile != null && tile instanceof IOwnedTile)
			    	{
			    		String name = ((IOwnedTile)tile).getOwner();
			    		if(player == null || player.field_71092_bJ == null)
			    			return false;
			    		if(!player.field_71092_bJ.equals(name))
			    		{
			    			world.func_72956_a(player, "dartcraft:nope", 1.0F, DartUtils.randomPitch());
			    			return false;
			    		}
			    		
			    	}
			    	
			    	
			    	// Machines other than camo tiles drop their own drop stack at the full cost of
			    	// 100 force. An open storage tile, with numUsingPlayers above zero, is refused
			    	// so nothing is pulled from under a viewer.
			    	if(tile != null && tile instanceof TileMachine && !(tile instanceof TileCamo))
			    	{
			    		if(tile instanceof TileStorage)
			    		{
			    			TileStorage storage = (TileStorage)tile;
			    			if(storage.numUsingPlayers > 0)
			    				return false;
			    		}
			    		TileMachine machine = (TileMachine)tile;
			    		machine.runCableCheck();
			    		ItemStack dropStack = machine.getDropStack();
				    	world.func_72932_q(x, y, z);
						world.func_94571_i(x, y, z);
						world.func_72908_a(x,  y, z, "dartcraft:magic", 1.0F, DartUtils.randomPitch());
				    	PacketDispatcher.sendPacketToAllAround(x, y, z, 20, player.field_71093_bK, new FXPacket(21, x, y, z).getPacket());
						DartUtils.dropInvincibleItem(dropStack, world, x, y, z, 6000);
						ForceConsumerUtils.useForce(stack, amountUsedBase(stack), true);
						if(Config.magicWrench)
							PacketHelper.decreasePlayerMagic(player, 200);
						world.func_72845_h(x, y, z);
						world.func_72902_n(x, y, z);
						return true;
			    	}
			    	
			    	if(Loader.isModLoaded("IC2") && IC2Integration.isOwnedBlock(block))
			    	{    
			    		if(!IC2Integration.isSafeOwner(player, tile))
			    			return false;
			    	}
	
					// Any other tile entity becomes a tile box: its NBT goes under "tile" and its
					// block stack under "block". A Thaumcraft aura node uses the integration's
					// node stack instead.
					if (tile != null)
					{
				    	if(DartPluginForceWrench.isTileBlacklisted(tile.getClass()))
				    	{
				    		world.func_72956_a(player, "dartcraft:nope", 1.0F, DartUtils.randomPitch());
				    		return false;
				    	}
						ItemStack tileBoxStack = new ItemStack(DartItem.tileBox);
						NBTTagCompound comp = new NBTTagCompound();
						// The tile is written before its slots are cleared below, so the saved
						// copy still holds the contents while the world copy is emptied before
						// removal.
						tile.func_70310_b(comp);
						tileBoxStack.func_77982_d(new NBTTagCompound());
						tileBoxStack.func_77978_p().func_74766_a("tile", comp);
						ItemStack blockStack = new ItemStack(blockID,1,meta);
						if (Loader.isModLoaded("Thaumcraft") && ThaumCraftIntegration.isAuraNode(tile) && ThaumCraftIntegration.node != null)
						blockStack = ThaumCraftIntegration.node.func_77946_l();
						tileBoxStack.func_77978_p().func_74766_a("block", blockStack.func_77955_b(new NBTTagCompound()));

						try {
							if (tile instanceof IInventory) {
								IInventory inv = (IInventory)tile;
								for (int i = 0; i < inv.func_70302_i_(); i++)
								{
									ItemStack tempStack = inv.func_70301_a(i);
									// Every slot must pass isAllowedInPack and must not hold
									// another tile box, unless wrenchAll skips the test. For
									// example, a chest holding one tile box is refused.
									if( ((DartUtils.isAllowedInPack(tempStack) && !( tempStack != null && tempStack.func_77973_b() instanceof ItemTileBox)) || Config.wrenchAll))
										continue;
									else
									{
										Proxies.common.sendChatToPlayer(player, "Cannot Force Wrench a TileEntity with blacklisted items.");
										return false;
									}
								}
								for (int i = 0; i < inv.func_70302_i_(); i++) inv.func_70299_a(i, null);
							}
						}
						catch(Exception e){
						}
						
						
						DartPluginForceWrench.logWrenching(player, tile);
				    	world.func_72932_q(x, y, z);
						world.func_94571_i(x, y, z);
						world.func_72908_a(x,  y, z, "dartcraft:magic", 1.0F, DartUtils.randomPitch());
				    	PacketDispatcher.sendPacketToAllAround(x, y, z, 20, player.field_71093_bK, new FXPacket(21, x, y, z).getPacket());
						DartUtils.dropInvincibleItem(tileBoxStack, world, x, y, z, 6000);
						ForceConsumerUtils.useForce(stack, amountUsedBase(stack), true);
						if(Config.magicWrench)
							PacketHelper.decreasePlayerMagic(player, 200);
						world.func_72845_h(x, y, z);
						world.func_72902_n(x, y, z);
						return true;
					}
					else
						return false;
			}
		}
		catch(Exception e)
		{
			return false;
		}
    }

	@Override
	public int getStored(ItemStack stack) {
		return ForceConsumerUtils.getStoredForce(stack);
	}
	
	@Override
	public int getMaxStored(ItemStack stack) {
		// At the base rate of 100 a full charge covers 100 machine or tile pickups, or 400 at the
		// dismantle rate of 25.
		return 10000;
	}
	
	@Override
	public int amountUsedBase(ItemStack stack)
	{
		return 100;
	}
	
	@Override
	public boolean useForce(ItemStack stack, int amount, boolean use) {
		return ForceConsumerUtils.useForce(stack, amount, use);
	}
	
	@Override
	public boolean attemptRepair(ItemStack stack) {
		return false;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
		int amount = ForceConsumerUtils.getStoredForce(stack);
		list.add("\u00a7eForce: " + amount);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public EnumRarity func_77613_e(ItemStack stack)
	{
		return EnumRarity.uncommon;
	}

}
