/*
 * Declares an empty class with no members, constructor or behaviour.
 */
package com.ixdetra.documenttoword.adapter

class HomeProductAdapter
