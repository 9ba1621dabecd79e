// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import org.bukkit.command.Command;

public abstract class JavaPlugin {
    private final Map<String, Command> commands = new HashMap<>();
    /**
     * Prints the level and message to standard output, without the plug-in name prefix that
     * Bukkit's plug-in logger adds.
     */
    private final Logger logger = new Logger(getClass().getName(), null) {
        @Override
        public void log(LogRecord record) {
            System.out.println("[" + record.getLevel() + "] " + record.getMessage());
        }
    };

    /** Called by the server with the commands that plugin.yml declares. */
    public void enable(Map<String, ?> declared) {
        declared.keySet().forEach(name -> commands.put(name, new Command(name)));
        onEnable();
    }

    public void onEnable() {}

    public void onDisable() {}

    public Logger getLogger() {
        return logger;
    }

    public Command getCommand(String name) {
        return commands.get(name);
    }
}
