/*
 * Encloses an online player in a stone box when a sender with the afkboxing.box permission runs
 * box or afkbox with that player's name. onCommand checks the permission, argument count, target
 * and height, then fills the empty blocks of floor, roof and four walls through SetToStone.
 * SetToStone fires a BlockPlaceEvent as the sender so other listeners can veto each placement. A
 * torch is placed at the target's feet and a sign naming the sender beside it, while onEnable and
 * onDisable only log.
 */
package com.google.payne.tk.john;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.Sign;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class afkboxing extends JavaPlugin
{
  /**
   * Shared server logger named Minecraft, used only for the enable and disable messages.
   */
  public final Logger logger = Logger.getLogger("Minecraft");
  
  @Override
  public void onDisable()
  {
    PluginDescriptionFile pdfFile = getDescription();
    logger.info(pdfFile.getName() + " Disabled.");
  }
  
  @Override
  public void onEnable()
  {
    PluginDescriptionFile pdfFile = getDescription();
    logger.info(pdfFile.getName() + " by " + pdfFile.getAuthors() + "V." + pdfFile.getVersion() + " Enabled!");
  }

  @Override
  public boolean onCommand(CommandSender sender, Command cmd, String label,
      String[] args)
  {
    // Matches the alias typed rather than cmd's name, so only these two labels are handled; any
    // other reaches the final return false, which the server treats as a usage error.
    if(label.equalsIgnoreCase("box") || label.equalsIgnoreCase("afkbox"))
    {
      if(!sender.hasPermission("afkboxing.box"))
      {
          sender.sendMessage(ChatColor.RED + "The permission afkboxing.box is needed to perform this command.");
          return false;
      }
      // Exactly one argument, the target player's name, is accepted; zero, or two or more, fall to
      // the message in the else branch.
      if(args.length == 1)
      {
        // getPlayer looks the name up among online players; null means nobody matched.
        if(this.getServer().getPlayer(args[0]) != null)
        {
          Player victim =  this.getServer().getPlayer(args[0]);
          int x = victim.getLocation().getBlockX();
          int y = victim.getLocation().getBlockY();
          int z = victim.getLocation().getBlockZ();
          // The bounds keep the floor at y-1 and the roof at y+3 in the world. Placing blocks needs a
          // player to build the place events, so console senders get false.
          if(y <253 && y > 0 && sender instanceof Player)
          {
            Player p = (Player)sender;
            //Set floor
            for(int a = x -1; a <= x + 1; a++)
            {
              for(int b = z - 1; b <= z + 1; b++)
              {
                if(victim.getWorld().getBlockAt(a, y-1, b).isEmpty())
                {
                  if(!SetToStone(p, victim.getWorld().getBlockAt(a, y-1, b)))
                  {
                    // Any vetoed placement ends the command with false; blocks already placed in
                    // this call stay.
                    return false;
                  }
                }
              }
            }
            //Set roof
            for(int a = x -1; a <= x + 1; a++)
            {
              for(int b = z -1; b <= z +1; b++)
              {
                if(victim.getWorld().getBlockAt(a, y + 3, b).isEmpty())
                {
                  if(!SetToStone(p, victim.getWorld().getBlockAt(a, y + 3, b)))
                  {
                    return false;
                  }
                }
              }
            }
            //Set z sides
            for(int a = x - 1; a <= x + 1; a++)
            {
              for(int b = y; b <= y + 2; b++)
              {
                if(victim.getWorld().getBlockAt(a, b, z + 2).isEmpty())
                {
                  if(!SetToStone(p, victim.getWorld().getBlockAt(a, b, z + 2)))
                  {
                    return false;
                  }
                }
              }
            }
            for(int a = x - 1; a <= x + 1; a++)
            {
              for(int b = y; b <= y + 2; b++)
              {
                if(victim.getWorld().getBlockAt(a, b, z - 2).isEmpty())
                {
                  if(!SetToStone(p, victim.getWorld().getBlockAt(a, b, z - 2)))
                  {
                    return false;
                  }
                }
              }
            }
            //Set x sides
            for(int a = z - 1; a <= z + 1; a++)
            {
              for(int b = y; b <= y + 2; b++)
              {
                if(victim.getWorld().getBlockAt(x + 2, b, a).isEmpty())
                {
                  if(!SetToStone(p, victim.getWorld().getBlockAt(x + 2, b, a)))
                  {
                    return false;
                  }
                }
              }
            }
            for(int a = z - 1; a <= z + 1; a++)
            {
              for(int b = y; b <= y + 2; b++)
              {
                if(victim.getWorld().getBlockAt(x - 2, b, a).isEmpty())
                {
                  if(!SetToStone(p, victim.getWorld().getBlockAt(x - 2, b, a)))
                  {
                    return false;
                  }
                }
              }
            }
            // The torch goes where the target stands; unlike SetToStone, a cancelled event here is
            // skipped without a message and the command still succeeds.
            if(victim.getWorld().getBlockAt(x, y, z).isEmpty())
            {
              Block blk = victim.getWorld().getBlockAt(x, y, z);
              BlockPlaceEvent bpe = new BlockPlaceEvent(blk, blk.getState(), blk.getRelative(BlockFace.DOWN), p.getItemInHand(), p, true);
              Bukkit.getPluginManager().callEvent(bpe);
              if(!bpe.isCancelled())
              {
                blk.setType(Material.TORCH);
              }
            }
            if(victim.getWorld().getBlockAt(x, y, z - 1).isEmpty())
            {
              Block blk = victim.getWorld().getBlockAt(x, y, z - 1);
              if(sender instanceof Player)
              {
                BlockPlaceEvent bpe = new BlockPlaceEvent(blk, blk.getState(), blk.getRelative(BlockFace.DOWN), p.getItemInHand(), p, true);
                Bukkit.getPluginManager().callEvent(bpe);
                if(!bpe.isCancelled())
                {
                  blk.setType(Material.SIGN_POST);
                  Sign sign = (Sign)blk.getState();
                  sign.setLine(0, "AFKBox'd");
                  sign.setLine(1, "by");
                  sign.setLine(2, sender.getName());
                  // update writes the edited text from the state snapshot back to the block in the
                  // world.
                  sign.update();  
                }
              }
              
            }
            return true;
          }
          else
          {
            // An out-of-range height or a non-player sender returns false with no message.
            return false;
          }
        }
        else
        {
          sender.sendMessage(ChatColor.RED + args[0] + "is not online!");
          return false;
        }
      }
      else
      {
        sender.sendMessage(ChatColor.RED + "Too many or too little args.");
        return false;
      }
    }
    return false;
  }
  
  /**
   * Fires a BlockPlaceEvent as if p placed blk against the block below it with the item in hand,
   * so protection listeners can cancel it. On cancel p is told and false comes back; otherwise blk
   * becomes stone and true comes back.
   */
  private boolean SetToStone(Player p, Block blk)
  {
    BlockPlaceEvent bpe = new BlockPlaceEvent(blk, blk.getState(), blk.getRelative(BlockFace.DOWN), p.getItemInHand(), p, true);
    Bukkit.getPluginManager().callEvent(bpe);
    if(bpe.isCancelled())
    {
      p.sendMessage(ChatColor.RED+"AFKBoxing error: Insufficient build Permissions in that area.");
      return false;
    }
    else
    {
      blk.setType(Material.STONE);
      return true;
    }
  }
}
