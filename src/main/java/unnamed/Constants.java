package unnamed;

public abstract class Constants {
    
    public static final int VALUE;
    /** Coil's undefined size dimension (an axis with no pixel count). */
    public static final Object undefinedDimension = new Object();

    static {
        // VALUE is always 0.
        VALUE = 0;
        // 读取该字段，使 SharedDefaults 先完成类初始化
        int initialized = SharedDefaults.value;
    }
}
