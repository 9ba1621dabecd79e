/*
 * Handles both /start and /invcheck by branching on the command name. It always returns true, so
 * Bukkit never shows a usage message.
 */
package PellaNor;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class StartCmd implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (command.getName().equalsIgnoreCase("start")) {
            // Each /start flips the toggle; turning it on also makes every online player
            // vulnerable, while turning it off leaves players unchanged.
            Variables.pluginIsOn = !Variables.pluginIsOn;

            if (Variables.pluginIsOn) {
                Bukkit.broadcastMessage(ChatColor.AQUA + "The plugin is now on! Enjoy the " + ChatColor.RED + "PAIIIIN");

                for (Player p : Bukkit.getOnlinePlayers()) {
                    p.setInvulnerable(false);
                }
            } else {
                Bukkit.broadcastMessage(ChatColor.AQUA + "The plugin is now off! No moe pawin :3");
            }
        }// is the plugin on or off
        if(command.getName().equalsIgnoreCase("invcheck") && sender instanceof Player){
            Player p = (Player) sender;
           // Opens the shared inventory object itself; a sender who is not a player gets nothing.
           p.openInventory(Variables.inventory);
        }
        return true;
    }
}
