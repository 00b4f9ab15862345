/*
 * Supplies a fixed, ordered list of grammar topic titles as plain strings, rebuilt on every call
 * without touching the database.
 */
package minh095.vocabulary.grammartest.model.pojo;

import java.util.ArrayList;
import java.util.List;

public class GrammarTopics {

    /**
     * Builds a new mutable ArrayList on each call, so a caller may add or remove entries without
     * affecting later calls. The 22 titles always come back in the same order: verb forms,
     * articles, prepositions, the twelve tenses, then four pronoun kinds.
     */
    public static List<String> getGrammarTopics() {
        List<String> grammarTopics = new ArrayList<>();
        grammarTopics.add("Regular Verbs");
        grammarTopics.add("Irregular Verbs");
        grammarTopics.add("The Indefinite Article : a/an");
        grammarTopics.add("The Definite Article : the");
        grammarTopics.add("Prepositions of Place : In/At/On");
        grammarTopics.add("Prepositions of Time : In/At/On");
        grammarTopics.add("Present Simple");
        grammarTopics.add("Present Continuous");
        grammarTopics.add("Present Perfect");
        grammarTopics.add("Present Perfect Continuous");
        grammarTopics.add("Past Simple");
        grammarTopics.add("Past Continuous");
        grammarTopics.add("Past Perfect");
        grammarTopics.add("Past Perfect Continuous");
        grammarTopics.add("Future Simple");
        grammarTopics.add("Future Continuous");
        grammarTopics.add("Future Perfect");
        grammarTopics.add("Future Perfect Continuous");
        grammarTopics.add("Personal Pronouns");
        grammarTopics.add("Possessive Adjectives");
        grammarTopics.add("Possessive Pronouns");
        grammarTopics.add("Reflexive Pronouns");
        return grammarTopics;
    }
}
