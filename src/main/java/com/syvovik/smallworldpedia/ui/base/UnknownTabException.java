/*
 * Unchecked exception thrown when a tab tag matches no known fragment.
 */
package com.syvovik.smallworldpedia.ui.base;

public class UnknownTabException extends RuntimeException {
}
