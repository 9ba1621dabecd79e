import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import PellaNor.Variables;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.bukkit.Bukkit;
import org.bukkit.entity.Entity;
import org.bukkit.event.entity.EntityDamageEvent;
import org.junit.Test;

/** Each test plays a session on a fresh stand-in server and reads what its console prints. */
public class MainTest {
    /**
     * Read when the class loads, before any session has changed them, so every play restores the
     * same starting health and food.
     */
    private static final double FRESH_HEALTH = Variables.health;
    private static final int FRESH_FOOD = Variables.food;

    private static String play(String... lines) throws Exception {
        Variables.health = FRESH_HEALTH;
        Variables.food = FRESH_FOOD;
        Variables.dead = Variables.respawns = 0;
        Variables.pluginIsOn = Variables.InvUpdate = false;
        // The lines are joined with newlines and read one per turn until input runs out or a line
        // is stop, so the last line needs no trailing newline.
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        // The finally puts the real console back even if main throws, so later output and failure
        // messages still reach it.
        try {
            StandInServer.main(new String[0]);
        } finally {
            System.setOut(console);
        }
        return out.toString();
    }

    @Test
    public void startTogglesAndInvcheckOpensGlobalInventory() throws Exception {
        String out = play("join Ann", "Ann /start", "Ann /start", "Ann /invcheck", "Ann show");
        // (?s) lets .* cross line breaks, and the opened inventory must have 36 slots and no
        // items.
        assertTrue(out.matches("(?s).*now on!.*now off!.*open=Global Inventory\\[36]\\{}\n.*"));
    }

    @Test
    public void damageAndFoodAreSharedWhileOn() throws Exception {
        String out = play("join Ann", "join Bob", "Ann /start", "Ann damage 5", "tick 1", "Bob show",
            "Ann regain 30", "Ann /start", "Ann damage 5", "Ann /start", "Ann damage 7.5", "Bob food 15", "tick 1", "Bob show");
        assertTrue(out.contains("Bob health=15.0 food=20 "));
        assertTrue(out.matches("(?s).*Bob health=12.5 food=15 [^\n]*\\| 12.5 15 0 0].*"));
        // This is fired after the session has ended, through the same manager and with a bare
        // Entity rather than a player, and the shared health must stay at the 12.5 the session
        // left.
        Bukkit.getPluginManager().callEvent(new EntityDamageEvent(new Entity(), 5));
        assertEquals(12.5, Variables.health, 0);
    }

    @Test
    public void allDeadGoToBedOrSpawnAndAllRespawnedReset() throws Exception {
        String out = play("join Ann", "join Bob", "Ann bed", "Ann /start", "Ann damage 5", "Ann food 10",
            "Ann die", "Bob die", "tick 1", "Ann show", "Ann respawn", "Bob respawn", "tick 1", "Bob show");
        // Ann set a bed at x=100, z=100, and after both players died she is shown there.
        assertTrue(out.contains("z=100.0] tab=[The plugin is true | 15.0 10 2 0]"));
        assertTrue(out.matches("(?s).*Bob health=20.0 food=20 [^\n]*\\| 20.0 20 0 0].*"));
    }

    @Test
    public void inventoryActionIsCopiedToEveryPlayer() throws Exception {
        String out = play("join Ann", "join Bob", "Ann /start", "Ann set 0 DIRT 5", "Ann set 36 STONE 1", "Ann click",
            "tick 2", "Bob show");
        // The text closes right after slot 0, so Bob gets Ann's DIRT stack but not the STONE she
        // put in slot 36.
        assertTrue(out.contains("items=Bob[41]{0=DIRT x5} "));
    }

    @Test
    public void stopDisablesThePlugin() throws Exception {
        String out = play("stop", "join Ann");
        // stop ends the loop before join Ann is read, so the whole output is the single line
        // logged while the plug-in is disabled.
        assertTrue(out.matches("\\[INFO] Failed to load Main@\\w+\n"));
    }
}
