/*
 * Each handler marks that some player changed an inventory and records that player. Main's tick
 * task then copies the recorded player's slots 0 to 35 into the global inventory and clears the
 * flag. Because each event overwrites the player field, only the latest one before a tick is
 * captured. Clicks, drags, pickups, drops, closes and block placements all count.
 */
package PellaNor;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryDragEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;

public class Inventory implements Listener {

    @EventHandler
    public void onInvClick(InventoryClickEvent e) {
        Variables.InvUpdate = true;
        Variables.invupdateplayer = (Player) e.getWhoClicked();
    }

    @EventHandler
    public void onInvDrag(InventoryDragEvent e) {
        Variables.InvUpdate = true;
        Variables.invupdateplayer = (Player) e.getWhoClicked();
    }

    @EventHandler
    public void onInvPickup(PlayerPickupItemEvent e){
        Variables.InvUpdate = true;
        Variables.invupdateplayer = e.getPlayer();
    }

    @EventHandler
    public void onPlayerDropItem(PlayerDropItemEvent e){
        Variables.InvUpdate = true;
        Variables.invupdateplayer = e.getPlayer();

    }

    @EventHandler
    public void onInvClose(final InventoryCloseEvent e){
        Variables.InvUpdate = true;
        Variables.invupdateplayer = (Player) e.getPlayer();
    }

    @EventHandler
    public void onBlockPlace(BlockPlaceEvent e){
        Variables.InvUpdate = true;
        // Placing a block uses up an item, so it is treated as an inventory change.
        Variables.invupdateplayer = e.getPlayer();
    }

}
