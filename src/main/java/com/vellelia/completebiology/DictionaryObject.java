/*
 * Pairs one word with its meaning; the constructor sets both once, with no null checks, and the
 * two getters only read them.
 */
package com.vellelia.completebiology;

/**
 * One row of the dictionary table.
 */
public class DictionaryObject {
    private String word;
    private String meaning;

    public DictionaryObject(String word, String meaning) {
        this.word = word;
        this.meaning = meaning;
    }

    public String getWord() {
        return word;
    }

    public String getMeaning() {
        return meaning;
    }
}
