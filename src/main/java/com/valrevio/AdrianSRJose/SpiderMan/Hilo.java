/*
 * Lets a permitted player shoot a web by right-clicking while holding string. onTelarana throws a
 * tagged string item that cannot be picked up, then polls it on a repeating task until it lands or
 * disappears. On landing, the block there briefly becomes a web. Segador traps the player if they
 * stand in that same block, and the player is then nudged or launched toward the web depending on
 * distance. C turns each literal into the text used for permission names, metadata keys and
 * values, with a key tied to the method that calls it. Tasks are scheduled through the instance
 * stored by SpiderMan, so the plugin must be enabled first.
 */
package com.valrevio.AdrianSRJose.SpiderMan;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

public class Hilo
implements Listener{

	 // The key is built from the calling method's name followed by its class name.
	 public static String C(String n) {
	        // Frame 1 of a fresh stack trace is the method that called C. Moving a C call into
	        // another method or class therefore changes the key, and so the output for the same
	        // literal.
	        StackTraceElement caller = (new RuntimeException()).getStackTrace()[1];
	        String k = caller.getMethodName() + caller.getClassName();
	        int c = k.length() - 1;
	        int d = c;
	        int l = n.length();
	        char[] o = new char[l];
	        // a works out to 67 and b to 52, since shifts bind tighter than XOR.
	        int a = 4<<4^3;
	        int b = (3^5)<<3^4;
	        int m = l - 1;
	        // Characters are processed from last to first in pairs: the later one of each pair is
	        // XORed with b and the earlier with a, both together with the same key character. The
	        // key index then steps back one and wraps to the key's end, so a short key repeats. An
	        // odd-length input ends with a single b step, and the output length always equals the
	        // input length.
	        while(m >= 0) {
	            o[m] = (char)(b ^ (n.charAt(m) ^ k.charAt(c)));
	            m--;
	            if(m < 0)
	                break;
	            o[m] = (char)(a ^ (n.charAt(m) ^ k.charAt(c)));
	            m--;
	            c--;
	            if(c < 0)
	                c = d;
	        }
	        String r = new String(o);
	        return r;
	    }
	
	public Hilo() {}
	
	 /**
	  * Only items carrying the metadata tag set in onTelarana qualify. Both locations are reduced
	  * to whole blocks, so a match means the player stands in exactly the block where the string
	  * landed.
	  */
	 public void Segador(Player p, Item telarana) {
	        if(telarana.hasMetadata(Hilo.C("")))
	        {
	            int x = telarana.getLocation().getBlockX();
	            int y = telarana.getLocation().getBlockY();
	            int z = telarana.getLocation().getBlockZ();
	            World w = telarana.getLocation().getWorld();
	            Location lc = new Location(w, x, y, z);
	            if(p.getLocation().getBlock().equals(lc.getBlock())) {
	                // Nausea lasts 20 ticks at amplifier 20.
	                p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 20, 20));
	                p.getLocation().getBlock().setType(Material.WEB);
	                // The player's location is read again when this runs 20 ticks later, so the
	                // block set to air is the one they stand in then, which need not be the web
	                // placed here.
	                Bukkit.getScheduler().runTaskLater(SpiderMan.getInstance(), new Runnable() {
	                    @Override
	                    public void run() {
	                        p.getLocation().getBlock().setType(Material.AIR);
	                    }
	                }, 20L);
	            }
	        }
	    }

	    @EventHandler
	    public void onTelarana(PlayerInteractEvent eve) {

	        if(eve.getPlayer().getItemInHand().getType() != Material.STRING)
	            return;

	        final Player p = eve.getPlayer();

	        if(!(eve.getAction() == Action.RIGHT_CLICK_AIR || eve.getAction() == Action.RIGHT_CLICK_BLOCK))
	            return;

	        if(p.hasPermission(Hilo.C(""))) {
	            // The item starts at eye height and is thrown at 3.5 times the unit look
	            // direction. The maximal pickup delay keeps it from being collected in flight or
	            // after landing.
	            final Item telarana = p.getWorld().dropItem(p.getEyeLocation(), new ItemStack(Material.STRING));
	            telarana.setMetadata(Hilo.C(""), new FixedMetadataValue(SpiderMan.getInstance(), Hilo.C("")));
	            telarana.setVelocity(p.getEyeLocation().getDirection().multiply(3.5));
	            telarana.setPickupDelay(Integer.MAX_VALUE);
	                // Repeats until it cancels itself. Each pass either draws the trail or handles
	                // the landing.
	                new BukkitRunnable() {
	                    @Override
	                    public void run() {
	                        // A dead item also counts as landed, so the web still forms where the
	                        // item last was.
	                        if(telarana.isOnGround() || telarana.isDead()) {
	                            telarana.remove();
	                            final Block block = telarana.getLocation().getBlock();
	                            // The original type is captured before the web is placed so that
	                            // the task 40 ticks later can put it back.
	                            final Material blt = block.getType();
	                            
	                            block.setType(Material.WEB);
	                            Segador(p, telarana);
	                            Bukkit.getScheduler().runTaskLater(SpiderMan.getInstance(), new Runnable() {
	                                @Override
	                                public void run() {
	                                    block.setType(blt);
	                                }
	                            }, 40L);

	                            // Within 3 blocks the player gets a short move instead of a full
	                            // launch.
	                            if (p.getLocation().distance(telarana.getLocation()) < 3) {
	                                // A web above the player gives only a vertical hop of 0.32,
	                                // with no sideways motion.
	                                if (telarana.getLocation().getY() > p.getLocation().getY()) {
	                                    p.setVelocity(new Vector(0.0, 0.32, 0.0));
	                                    this.cancel();
	                                    return;
	                                }
	                                else{
	                                    // Otherwise the velocity is the raw offset from player to
	                                    // web, so its length is under 3.
	                                    Vector vector = telarana.getLocation().toVector().subtract(p.getLocation().toVector());
	                                    p.setVelocity(vector);
	                                    p.getWorld().playEffect(p.getLocation(), Effect.SNOWBALL_BREAK, 1, 100);
	                                    this.cancel();
	                                }


	                            }
	                            else {

	                                Location ploc = p.getLocation();
	                                Location telaloc = telarana.getLocation();

	                                // The player is lifted half a block, and the launch is
	                                // computed from that raised position. Because the distance was
	                                // at least 3 before, the lift leaves t at least 2.5, so the
	                                // divisions below never divide by zero.
	                                ploc.setY(ploc.getY()+0.5);
	                                p.teleport(ploc);

	                                double factor = 0.07;
	                                double grav = -0.08;
	                                double yfactor = 0.03;


	                                double t = telaloc.distance(ploc);

	                                // Each axis takes the unit direction to the web, scaled by 1 +
	                                // 0.07t horizontally and 1 + 0.03t vertically. The vertical
	                                // part also adds 0.04t, from -0.5 times grav times t. Example:
	                                // a web 10 blocks away level with the raised player gives t =
	                                // 10, horizontal speed 1.7 and vertical speed 0.4.
	                                double v_x = (1.0 + factor * t) * (telaloc.getX() - ploc.getX()) / t;
	                                double v_y = (1.0 + yfactor * t) * (telaloc.getY() - ploc.getY()) / t - 0.5 * grav * t;
	                                double v_z = (1.0 + factor * t) * (telaloc.getZ() - ploc.getZ()) / t;

	                                Vector v = p.getVelocity();

	                                v.setX(v_x);
	                                v.setY(v_y);
	                                v.setZ(v_z);
	                                p.setVelocity(v);

	                                this.cancel();
	                                return;
	                            }
	                        }
	                        else {

	                            // While the item flies, four particle bursts at its block form the
	                            // trail.
	                            telarana.getLocation().getWorld().playEffect(telarana.getLocation().getBlock().getLocation(), Effect.SNOWBALL_BREAK, 4, 1000);
	                            telarana.getLocation().getWorld().playEffect(telarana.getLocation().getBlock().getLocation(), Effect.SNOWBALL_BREAK, 3, 1000);
	                            telarana.getLocation().getWorld().playEffect(telarana.getLocation().getBlock().getLocation(), Effect.SNOWBALL_BREAK, 2, 1000);
	                            telarana.getLocation().getWorld().playEffect(telarana.getLocation().getBlock().getLocation(), Effect.SNOWBALL_BREAK, 1, 1000);
	                        }

	                        // Runs after either branch above and fires only when the item is both
	                        // grounded and dead in the same pass.
	                        if (telarana.isOnGround() && telarana.isDead()) {

	                            p.getWorld().playEffect(p.getLocation(), Effect.SNOWBALL_BREAK, 1, 100);
	                        }
	                    }

	
	                }.runTaskTimer(SpiderMan.getInstance(), 0L, 0L);
	            }
	        }
	    }
