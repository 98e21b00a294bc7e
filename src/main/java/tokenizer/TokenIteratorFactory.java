/*
 * A stateless factory, shared through INSTANCE, that wraps each TokenSource in a new
 * SourceTokenIterator; nothing is cached between calls.
 */
package tokenizer;

import tokens.TokenSource;
import tokens.TokenIterator;

import lexer.SourceTokenIterator;

public class TokenIteratorFactory {
    public static final TokenIteratorFactory INSTANCE = new TokenIteratorFactory();

    public TokenIterator createTokenIterator(TokenSource tokenSource) {
        return new SourceTokenIterator(tokenSource);
    }

    }
