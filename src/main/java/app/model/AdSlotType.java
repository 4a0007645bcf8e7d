package app.model;

/** The ad slots of the app, with their position in the ad configuration. */
public enum AdSlotType {
    SPLASH(1),
    INTERACTION(2),
    REWARD(3);

    public final int position;

    AdSlotType(int position) {
        this.position = position;
    }
}
