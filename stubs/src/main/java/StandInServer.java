// Stand-in for a Minecraft server's console: loads the plug-in through plugin.yml, then plays its
// players, one line of standard input a turn.
import java.util.Arrays;
import java.util.Map;
import java.util.Objects;
import java.util.Scanner;
import java.util.function.BiFunction;
import java.util.function.Function;
import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.*;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer {
    /**
     * Each of these events is built from the player alone, while Bukkit's constructors for them
     * take other arguments too, such as dropped items, an inventory view or a block.
     */
    private static final Map<String, Function<Player, Object>> EVENTS = Map.of("die", PlayerDeathEvent::new,
        "respawn", PlayerRespawnEvent::new, "click", InventoryClickEvent::new, "drag", InventoryDragEvent::new,
        "pickup", PlayerPickupItemEvent::new, "drop", PlayerDropItemEvent::new, "close", InventoryCloseEvent::new,
        "place", BlockPlaceEvent::new);
    /**
     * Bukkit's damage and regain events also need a cause or a reason besides the entity and the
     * amount.
     */
    private static final Map<String, BiFunction<Player, Double, Object>> AMOUNT_EVENTS = Map.of(
        "damage", EntityDamageEvent::new, "regain", EntityRegainHealthEvent::new,
        "food", (player, n) -> new FoodLevelChangeEvent(player, n.intValue()));
    private static JavaPlugin plugin;

    public static void main(String[] args) throws Exception {
        plugin = Bukkit.load();
        Scanner in = new Scanner(System.in);
        String line;
        while (in.hasNextLine() && !(line = in.nextLine().trim()).equals("stop")) {
            try {
                run(line.split(" +"));
            } catch (Exception e) {
                System.out.println("Can't use '" + line + "': " + e);
            }
        }
        plugin.onDisable();
    }

    private static void run(String[] w) throws Exception {
        Player player = Bukkit.getPlayer(w[0]);
        if (w[0].equals("join")) {
            System.out.println(Bukkit.join(w[1]));
        } else if (w[0].equals("tick")) {
            for (int i = Integer.parseInt(w[1]); i > 0; i--) {
                Bukkit.tick();
            }
        } else if (player == null) {
            throw new IllegalArgumentException("no player or verb " + w[0]);
        } else if (w[1].startsWith("/")) {
            String label = w[1].substring(1);
            Objects.requireNonNull(plugin.getCommand(label), "unknown command")
                .execute(player, label, Arrays.copyOfRange(w, 2, w.length));
        } else if (EVENTS.containsKey(w[1])) {
            Bukkit.getPluginManager().callEvent(EVENTS.get(w[1]).apply(player));
        } else if (AMOUNT_EVENTS.containsKey(w[1])) {
            Bukkit.getPluginManager().callEvent(AMOUNT_EVENTS.get(w[1]).apply(player, Double.parseDouble(w[2])));
        } else if (w[1].equals("set")) {
            player.getInventory().setItem(Integer.parseInt(w[2]), new ItemStack(w[3], Integer.parseInt(w[4])));
        } else if (w[1].equals("bed")) {
            player.setBedSpawnLocation(new Location(100, 64, 100));
        } else if (w[1].equals("show")) {
            System.out.println(player);
        } else {
            throw new IllegalArgumentException("unknown verb " + w[1]);
        }
    }
}
