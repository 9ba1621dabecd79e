// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

/**
 * Holds no regain reason, unlike Bukkit's event.
 */
public record EntityRegainHealthEvent(Entity getEntity, double getAmount) {}
