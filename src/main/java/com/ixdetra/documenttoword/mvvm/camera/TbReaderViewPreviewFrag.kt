/*
 * Declares an empty class with no members, fields or behavior.
 */
package com.ixdetra.documenttoword.mvvm.camera

class TbReaderViewPreviewFrag {}
