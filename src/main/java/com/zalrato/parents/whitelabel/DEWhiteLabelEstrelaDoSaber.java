/*
 * Flavor white label that inherits every behaviour of DEWhiteLabelDefault unchanged.
 */
package com.zalrato.parents.whitelabel;

public class DEWhiteLabelEstrelaDoSaber extends DEWhiteLabelDefault{
}
