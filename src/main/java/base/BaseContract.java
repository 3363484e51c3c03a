package base;

/**
 * The contract marker that the legacy obdavik contract extends.
 */
public interface BaseContract {
}
