/*
 * Holds either a tutorial or a formula, depending on which constructor built it; the other kind's
 * fields stay null, so getSymbols on a tutorial or getName on a formula returns null.
 */
package com.vellelia.completebiology;

/**
 * One tutorial (name, summary, content) or one formula (symbols, description), as TutorialBackend
 * reads them.
 */
public class TutorialObject {
    private String name;
    private String summary;
    private String content;
    private String symbols;
    private String description;

    /**
     * Tutorial form: symbols and description stay null.
     */
    public TutorialObject(String name, String summary, String content) {
        this.name = name;
        this.summary = summary;
        this.content = content;
    }

    /**
     * Formula form: name, summary and content stay null.
     */
    public TutorialObject(String symbols, String description) {
        this.symbols = symbols;
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public String getSummary() {
        return summary;
    }

    public String getContent() {
        return content;
    }

    public String getSymbols() {
        return symbols;
    }

    public String getDescription() {
        return description;
    }
}
