package app.intro;

/**
 * @property imageName the name of the slide's animation
 * @property title the slide title
 * @property content the slide content
 */
public final class IntroSlide {
    public final String imageName;
    public final String title;
    public final String content;

    /**
     * All three values are set once here and never reassigned.
     */
    public IntroSlide(String imageName, String title, String content) {
        this.imageName = imageName;
        this.title = title;
        this.content = content;
    }
}
