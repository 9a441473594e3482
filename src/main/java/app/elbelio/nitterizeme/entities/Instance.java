package app.elbelio.nitterizeme.entities;

/**
 * One instance of a privacy-friendly front end, known by its domain.
 */
public class Instance {

    /** The front ends that have instance lists; each is read from the rules under its lowercase name. */
    public enum instanceType {
        NITTER,
        INVIDIOUS,
        TEDDIT,
        SCRIBE,
        WIKILESS
    }

    private final String domain;

    public Instance(String domain) {
        this.domain = domain;
    }

    public String getDomain() {
        return domain;
    }
}
