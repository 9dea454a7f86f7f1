/*
 * Behaviour of the rod is chosen from the upgrade compound that UpgradeHelper reads from the
 * stack. The tooltip method swaps in a title for the matching upgrade, and the tick method gives
 * Discovery rods an ID and a contents list. On use, Speed, Heat and Healing each extend an lm
 * effect and return, and Ender moves the player to stored coordinates. A 16-step ray from the eye
 * then looks for an md entity to bottle (Holding) or a px item to transmute, and the block where
 * it stops may be converted.
 */
package bluedart.item;

import bluedart.DartCraft;
import bluedart.api.DartAPI;
import bluedart.api.ForceTransmutation;
import bluedart.api.ForceUpgradeManager;
import bluedart.api.IBreakable;
import bluedart.api.IForceUpgradable;
import bluedart.api.UpgradeHelper;
import bluedart.block.DartBlock;
import bluedart.core.Config;
import bluedart.core.network.FXEnderPacket;
import bluedart.core.network.FXPacket;
import bluedart.entity.EntityInvincibleItem;
import bluedart.proxy.Proxies;
import bluedart.proxy.ProxyCommon;
import bluedart.utils.DartUtils;
import bluedart.utils.FXUtils;

import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import unnamed.amq;
import unnamed.aoe;
import unnamed.bq;
import unnamed.by;
import unnamed.ke;
import unnamed.ll;
import unnamed.lm;
import unnamed.lq;
import unnamed.md;
import unnamed.ow;
import unnamed.ox;
import unnamed.pr;
import unnamed.px;
import unnamed.qu;
import unnamed.qx;
import unnamed.up;
import unnamed.ur;
import unnamed.vb;
import unnamed.yc;

public class ForceRod extends DartItem implements IBreakable, IForceUpgradable
{
	public ForceRod(int id) 
	{
		super(id);
		b("forceRod");
		d(1);
		e(50);
		a(false);
		o();
		setNoRepair();
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public void a(ur stack, qx player, List list, boolean check) 
	{
		// Every matching upgrade clears the list before adding its title, so the last match wins;
		// for example, a rod with both Speed and Healing shows only the Restoration title.
		bq upgrades = UpgradeHelper.getUpgradeCompound(stack);
		

		if(upgrades.b("Discovery"))
		{
			list.clear();
			list.add("Divining Rod");
		}
		if(upgrades.b("Force"))
		{
			list.clear();
			list.add("Force Rod Mk2");
		}

		if(upgrades.b("Speed"))
		{
			list.clear();
			list.add(("Rod of Speed" + (DartUtils.enchantName(upgrades.e("Speed")))));
		}

		
		if(upgrades.b("Holding"))
		{
			list.clear();
			list.add("Rod of Holding");
		}
		if(upgrades.b("Heat"))
		{
			list.clear();
			list.add("Rod of Fire Resistance");
		}
		if(upgrades.b("Healing"))
		{
			list.clear();
			list.add("Rod of Restoration" + (upgrades.e("Healing") > 1 ? " Mk2" : ""));
		}
		if(upgrades.b("Ender"))
		{
			list.clear();
			list.add("Rod of Return");

			// The Ender lines read the stack's own compound, not the upgrade compound, and appear
			// only once its "init" flag is set; a later Wing match would clear them again.
			bq enderComp = stack.p();
			if(enderComp.n("init"))
			{
				String name = enderComp.i("name");
				// A stored name replaces the coordinates unless shift is held; the coordinates are
				// truncated to int for display.
				if(name != null && !Proxies.common.isShiftDown())
				{
					list.add(name);
				}
				else
				{
					list.add("Dimension: " + enderComp.e("dim"));
					list.add("Loc: X: "+ (int) enderComp.h("x") + " Y: " + (int) enderComp.h("y") + " Z: " + (int) enderComp.h("z"));
				}
			}
		}
		if(upgrades.b("Wing"))
		{
			list.clear();
			list.add("Rod of Not Yet Implemented");
		}
	}
	
	@Override
	public void a(ur stack, yc world, lq entity, int slot, boolean isSelected) 
	{
		// Tag setup runs only on the simulating side and only when the stack already has a
		// compound.
		if(!Proxies.common.isSimulating(world))
			return;
		if(stack.o()) 
		{
			bq comp = stack.p();
			bq upgrades = UpgradeHelper.getUpgradeCompound(stack);
			if(upgrades.b("Discovery"))
			{
				// The random ID and the contents list are each written only when missing, so later
				// ticks keep them.
				if (!comp.b("ID")) 
				{
					comp.a("ID", ProxyCommon.rand.nextInt());
				}

				if (!comp.b("contents")) 
				{
					initializeCompound(comp);
				}
			}
		}
	}
	
	/**
	 * Builds a contents list holding one entry tagged Slot 0 and stores it under "contents".
	 */
	private void initializeCompound(bq comp)
	{
		by contents = new by();
		bq itemComp = new bq();
		itemComp.a("Slot", (byte) 0);
		contents.a(itemComp);
		comp.a("contents",contents);
	}
	
	@Override
	public boolean q() 
	{
		return true;
	}
	
	@Override
	public boolean e(ur stack) 
	{
		return false;
	}
	
	@Override
	public ur a(ur stack, yc world, qx player) 
	{
		bq upgrades = UpgradeHelper.getUpgradeCompound(stack);
		// When player.ah() is true, an Ender rod only opens GUI 8, on the non-simulating side, and
		// returns on both sides without any other effect.
		if(player.ah())
		{
			if(upgrades.b("Ender"))
			{
				if(!Proxies.common.isSimulating(world))
					player.openGui(DartCraft.instance, 8, world, (int) player.t, (int) player.u, (int) player.v);
				return stack;
			}
		}
		
		// From here on, only the simulating side continues.
		if(!Proxies.common.isSimulating(world))
		{
			return stack;
		}
		
		if(Proxies.common.isSimulating(world))
		{
			if(upgrades.b("Speed"))
			{
				// The upgrade level minus one is clamped to 0..2 as the effect level; for example,
				// level 5 gives 2 and level 0 gives 0.
				int level = upgrades.e("Speed") - 1;
				int time = 0; 
				if(level > 2)
					level = 2;
				if(level < 0)
					level = 0;

				lm effect = player.b(ll.c);
				if(effect != null)
					time = effect.b();

				// Each use adds 200 to the remaining time, and the effect and stack.a run only
				// while the total stays under 750: 500 left becomes 700, but 600 left would give
				// 800, so nothing happens.
				time += 200;
				if(time < 750)
				{
					player.d(new lm(ll.c.c(), time, level,true));
					stack.a(1, player);
				}

				return stack;
			}
			if(upgrades.b("Heat"))
			{
				int time = 0; 

				lm effect = player.b(ll.n);
				if(effect != null)
					time = effect.b();

				// Same scheme as Speed, with a step of 400, a cap of 1500 and a fixed level of 0.
				time += 400;
				if(time < 1500)
				{
					player.d(new lm(ll.n.c(), time, 0,true));
					stack.a(1, player);
				}

				return stack;
			}

			if(upgrades.b("Healing"))
			{
				int level = upgrades.e("Healing") - 1;
				int time = 0;
				if(level > 1)
					level = 1;
				if(level < 0)
					level = 0;

				// player.i gets 2 at level 0 or 4 at level 1, and this runs even when the cap
				// below blocks the effect and stack.a.
				player.i((level+1) * 2);

				lm effect = player.b(ll.l);
				if(effect != null)
					time = effect.b();

				time += 100;
				if(time < 375)
				{
					player.d(new lm(ll.l.c(), time, level,true));
					stack.a(1, player);
				}

				return stack;
			}

			if (upgrades.b("Ender"))
			{
				bq enderComp = stack.p();
				// A rod is usable only after "init" is set in its compound; otherwise the player
				// is told and nothing else runs.
				if(enderComp == null || !enderComp.n("init"))
				{
					player.a("This rod has not been initialized.");
					return stack;
				}
				
				double tpX = enderComp.h("x");
				double tpY = enderComp.h("y");
				double tpZ = enderComp.h("z");
				int tpDim = enderComp.e("dim");
				if(tpDim == player.aq)
				{
					double prevX = player.t;
					double prevY = player.u;
					double prevZ = player.v;
					// The distance is taken before player.a is called, so it measures the jump
					// from the old position.
					double distance = player.f(tpX, tpY, tpZ);
					player.a(tpX, tpY, tpZ);

					FXUtils.makeEnderEffects(player, prevX, prevY, prevZ, 0, true);
					// Effects are always sent near the old position; a second packet goes near the
					// new position only when the jump exceeds the 30-block send radius.
					PacketDispatcher.sendPacketToAllAround(prevX, prevY, prevZ, 30D, player.aq, new FXEnderPacket(player.t, player.u, player.v, prevX, prevY, prevZ, 128).getPacket());
					if(distance > 30)
					{
						PacketDispatcher.sendPacketToAllAround((double)player.t, (double)player.u, (double)player.v, 30D, player.aq, new FXEnderPacket(player.t, player.u, player.v, prevX, prevY, prevZ, (int) distance * 100).getPacket());
					}
					// Cost grows per 1000 blocks because the cast binds before the division: a
					// distance of 2500.7 gives 2500/1000 = 2, plus 1, so 3; a distance of 300
					// gives 1.
					if(distance > 250)
						DartUtils.damageTool(player, stack, 1 + (int) distance/1000);
				}
				else
				{
					player.a("This rod is bound to another dimension.");
				}
			}
		}

		double newPosX = player.t;
		double newPosY = player.u + player.e();
		double newPosZ = player.v;

		// The per-step increments come from player.z and player.A, converted from degrees to
		// radians, and the ray starts at player.u plus player.e().
		double xIncr = -ke.a((player.z / 180F) * 3.1415927F) * ke.b((player.A / 180F) * 3.1415927F);
		double yIncr = -ke.a((player.A / 180F) * 3.1415927F);
		double zIncr = ke.b((player.z / 180F) * 3.1415927F) * ke.b((player.A / 180F) * 3.1415927F);
		int reach = 16;
		// Step along the line of sight until a solid block or sapling is hit
		for (int counter = 0; counter < reach; counter++) 
		{
			// Id 0 never stops the ray, and an id with no registered block does stop it.
			int id = world.a((int) Math.floor(newPosX), (int)Math.floor(newPosY),(int) Math.floor(newPosZ));
			amq block = amq.p[id];
			if(id != 0 && (block == null || block.c() || id == amq.B.cm)) 
				break;

			// Entities and items are searched in a 1×1×1 box centred on the current ray point.
			aoe boundingBox = aoe.a(newPosX-0.5, newPosY-0.5, newPosZ-0.5, newPosX+0.5, newPosY+0.5, newPosZ+0.5);
			if(upgrades.b("Holding"))
			{
				// Without player.bJ.e(up.bt.cj) a Holding rod ends at the first step, before any
				// search.
				if(!(player.bJ.e(up.bt.cj)))
					return stack;
				
				lq victim = null;
				victim = (md) world.a(md.class, boundingBox, player);

				// Entities of type qx are never bottled; once any other victim is found, the use
				// ends whether or not bottling happens.
				if(victim != null && !(victim instanceof qx))
				{
					if(!Config.holdingEnabled)
					{
						player.a("Bottling of entities disabled on this server.");
						return stack;
					}

					if(Config.bottlePassiveOnly && !(victim instanceof ox || victim instanceof qu || victim instanceof ow))
					{
						player.a("This server only allows bottling of passive entities.");
						return stack;
					}

					if(DartAPI.isEntityBlacklisted(victim.getClass()))
					{
						player.a("Entity is blacklisted for bottling.");
						return stack;
					}

					if(Proxies.common.isSimulating(world))
					{
						// Bottling runs only if player.bJ.d(up.bt.cj) returns true; the new stack
						// is then dropped as an invincible item and the victim is passed to
						// world.f.
						if(player.bJ.d(up.bt.cj))
						{
							ur newStack = DartUtils.bottleEntity(victim);
							world.a(victim, "bluedart.magic", 1.0F, DartUtils.randomPitch());
							PacketDispatcher.sendPacketToAllAround((double)victim.t, (double)victim.u, (double)victim.v, 30D, victim.aq, new FXPacket(21, victim.t, victim.u, victim.v).getPacket());
							DartUtils.dropInvincibleItem(newStack, world, victim.t, victim.u, victim.v);
							world.f(victim);
							victim = null;
							stack.a(1, (qx) player);
						}
					}

					return stack;
				}
			}

			px item = (px) world.a(px.class, boundingBox, player);
			ur tomeStack = null;
			if(item != null)
				tomeStack = item.d();
			// Transmutation is skipped for Holding and Ender rods; a forceTome that doesn't
			// qualify still falls through to the checks below.
			if(Proxies.common.isSimulating(world) && tomeStack != null && !upgrades.b("Holding") && !upgrades.b("Ender"))
			{
				if (tomeStack.c == forceTome.cj)
				{
					bq comp = tomeStack.p();
					if(comp != null && comp.e("type") == 2)
					{
						if(comp.e("stored") >= 50)
						{
							// One upgrade core drops per full 50 stored; for example, stored 175
							// gives 3 cores, and the remainder of 25 is lost with the tome.
							int number = comp.e("stored") / 50;
							itemChange(item);
							for(int counter2 = 0; counter2 < number; counter2++)
								DartUtils.dropItem(new ur(upgradeCore),world,item.t, item.u, item.v);

							world.f(item);
							item = null;
							stack.a(1, (qx) player);
							// This break, and the others in this block, leave the loop with the
							// ray point at the item, so the block conversion below still runs at
							// that point.
							break;
						}
					}
				}
				if(tomeStack.c == inertCore.cj)
				{
					// An inert core that is not an EntityInvincibleItem, or for which burning.af()
					// is false, stops the ray.
					if(!(item instanceof EntityInvincibleItem))
						break;
					EntityInvincibleItem burning = (EntityInvincibleItem) item;
					if(!burning.af())
						break;
					
					// Blocks with id amq.au.cm are cleared in the 3×3 area around the core at its
					// y level, offsets −1 to 1 in x and z.
					for(int counter2 = -1; counter2 < 2; counter2++)
					{
						for(int counter3 = -1; counter3 < 2; counter3++)
						{
							int blockID = world.a((int)burning.t + counter2, (int)burning.u, (int)burning.v + counter3);
							if(blockID == amq.au.cm)
								world.e((int)burning.t + counter2, (int)burning.u, (int)burning.v + counter3, 0);
						}
					}
					pr wither = new pr(world);
					ur bottledWither = DartUtils.bottleEntity(wither);
					if(bottledWither != null)
					{
						itemChange(item);
						DartUtils.dropInvincibleItem(bottledWither, world, item.t, item.u, item.v);
						world.f(item);
						item = null;
						stack.a(1, (qx) player);
						break;
					}
				}
				
				ForceTransmutation trans = ForceTransmutation.getTransmutable(tomeStack);
				if(trans != null && trans.getOutput() != null)
				{
					// The rod needs stack.k() − stack.j() of at least tomeStack.a − 1; for
					// example, a count of 5 needs at least 4.
					if((tomeStack.a - 1) > (stack.k() - stack.j()))
					{
						player.a("This rod's durability is too low to do that.");
						return stack;
					}
					
					itemChange(item);
					ur dropStack = trans.getOutput();
					// The output count is scaled by the input count: 4 inputs with an output of 2
					// give 8.
					dropStack.a = tomeStack.a * dropStack.a;
					// An output without a compound is dropped as single stacks of the same b() and
					// j(); an output with one is dropped whole.
					if(!dropStack.o())
					{
						for(int counter2 = 0; counter2 < dropStack.a; counter2++)
							DartUtils.dropItem(new ur(dropStack.b(), 1, dropStack.j()),world,item.t, item.u, item.v);
					}
					else
						DartUtils.dropItem(dropStack,world,item.t, item.u, item.v);
					stack.a(tomeStack.a, (qx) player);
					world.f(item);
					item = null;
					break;
				}
			}
			
			newPosX += xIncr;
			newPosY += yIncr;
			newPosZ += zIncr;
		}

		// The ray's final point is floored to a block position, and only rods without Holding or
		// Ender convert it.
		if(!upgrades.b("Holding") && !upgrades.b("Ender"))
		{
			int x = (int) Math.floor(newPosX);
			int y = (int) Math.floor(newPosY);
			int z = (int) Math.floor(newPosZ);
			boolean hasChange = false;
			if(world.a(x, y, z) == amq.as.cm)
			{
				if(Proxies.common.isSimulating(world))
				{
					// Facing is derived from player.z, with the result masked to 0..3.
					int direction = ke.c((double) (player.z * 4F / 360F) + 0.5D) & 3;
					world.d(x, y, z, DartBlock.blockInfuser.cm, direction);
				}
				stack.a(1, (qx) player);
				hasChange = true;
			}

			// The checks run in sequence on the current block id, so at most one conversion
			// matches, each calling stack.a once.
			if(world.a(x, y, z) == amq.bp.cm)
			{
				if(Proxies.common.isSimulating(world))
					world.d(x, y, z, DartBlock.forceBrick.cm, 11);
				stack.a(1, (qx) player);
				hasChange = true;
			}
			
			if(world.a(x,y,z) == amq.B.cm)
			{
				if(Proxies.common.isSimulating(world))
					world.e(x, y, z, DartBlock.forceSapling.cm);
				stack.a(1, (qx) player);
				hasChange = true;
			}

			// The effect packet and the sound play once, whichever conversion happened.
			if(hasChange && Proxies.common.isSimulating(world))
			{
				PacketDispatcher.sendPacketToAllAround((double)x, (double)y, (double)z, 30D, player.aq, new FXPacket(20, x, y, z).getPacket());
				world.a(player, "bluedart.magic", 1.0F, DartUtils.randomPitch());
			}
		}

		return stack;
	}
	
	/**
	 * Plays the magic sound at the item and sends FX type 21 to clients within 30 blocks.
	 */
	private void itemChange(px item) 
	{
		item.p.a(item, "bluedart.magic", 1.0F, DartUtils.randomPitch());
		PacketDispatcher.sendPacketToAllAround((double)item.t, (double)item.u, (double)item.v, 30D, item.aq, new FXPacket(21, item.t, item.u, item.v).getPacket());
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public vb f(ur stack) 
	{
		// Reads "upgrades" straight from the tag. Ender takes precedence over Healing, Wing and
		// Discovery, and any other stack gets vb.b.
		if(stack.o() && stack.p().b("upgrades"))
		{
			bq upgrades = stack.p().l("upgrades");
			if(upgrades.b("Ender"))
			{
				return vb.d;
			}
			if(upgrades.b("Healing") || upgrades.b("Wing") || upgrades.b("Discovery"))
			{
				return vb.c;
			}
		}
		return vb.b;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public boolean b()
	{
		return true;
	}
	
	@Override
	public int getIconIndex(ur stack, int pass) 
	{ 		
		// Icons are offsets from cl; Wing, Healing and Discovery are checked first, so they
		// outrank Heat and Ender.
		if(stack.o())
		{
			bq upgrades = stack.p().l("upgrades");
			if(upgrades != null)
			{
				if(upgrades.b("Wing") || upgrades.b("Healing") || upgrades.b("Discovery"))
					return cl + 16;
				if(upgrades.b("Heat"))
					return cl + 32;
				if(upgrades.b("Ender"))
					return cl + 48;
			}
		}
		return this.cl; 
	}
	
	@Override
	public ur itemReturned() {
		return new ur(forceShard);
	}

	@Override
	public int[] validUpgrades() 
	{
		// Five upgrade IDs are accepted, taken from DartAPI.fum.
		ForceUpgradeManager fum = DartAPI.fum;
		return new int[]{fum.MINING.getID(), fum.HEALING.getID(), fum.HEAT.getID(), fum.STORAGE.getID(), fum.ENDER.getID()};
	}
}
