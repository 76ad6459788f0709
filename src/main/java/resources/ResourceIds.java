package resources;

public final class ResourceIds {
    // Raw Android resource id
    public static final int resourceId;

    static {
        // Fixed constant; it must stay in step with the generated resource table.
        resourceId = 2131297124;
    }
}
