package model;

/**
 * One named row of a list: a calculator on the list screen or an interruption type in the DLS
 * popup.
 */
public class InterruptionOption {
    private final String name;

    public InterruptionOption(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
