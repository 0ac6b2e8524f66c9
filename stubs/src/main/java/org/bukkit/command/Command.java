// Stand-in for the server's plugin API: a command that can be run.
package org.bukkit.command;

public abstract class Command {
}
