/*
 * Loads, caches and resolves AWT fonts for the desktop toolkit, turning JavaFX font requests into
 * native AWT fonts. A map keyed by font name holds CachedFont entries. buildFontCache fills it
 * from three sources: embedded resource fonts, then the runtime Amble faces, then system fonts.
 * Each step only adds names not yet present, so earlier sources win. The two font factories map a
 * name, weight, posture and size onto an Amble face or an attribute-built AWT font and wrap it in
 * a new JavaFX Font. loadFont resolves an existing Font's name through the cache and several
 * fallbacks, then derives a sized and styled native font; metrics and widths are read from that
 * native font.
 */
package com.sun.javafx.tk.swing;

import com.sun.javafx.perf.PerformanceTracker;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ArraySequence;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.text.FontManager;
import com.sun.javafx.tk.FontLoader;
import com.sun.javafx.tk.FontMetrics;
import com.sun.javafx.tk.desktop.JUtil;
import com.sun.scenario.utils.Utils;

import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.font.TextAttribute;
import java.awt.font.TransformAttribute;
import java.awt.geom.AffineTransform;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javafx.scene.text.FontPosition;
import javafx.scene.text.FontPosture;
import javafx.scene.text.FontWeight;

/**
 * Adds one tracked variable, fontCache, placed after every variable inherited from FontLoader; its
 * offset is fixed by VCNT$().
 */
@Public public class AWTFontLoader extends FontLoader implements FXObject
{
	/**
	 * Set once cacheSystemFonts has run, so later calls return at once; nothing shown clears it.
	 */
	@ScriptPrivate @SourceName("systemFontsLoaded") private boolean $systemFontsLoaded = false;
	/**
	 * Set after cacheEmbeddedFonts has run, whether or not every font loaded; loadFont also reads
	 * it to decide whether to try the embedded fonts.
	 */
	@ScriptPrivate @SourceName("embeddedFontsLoaded") private boolean $embeddedFontsLoaded = false;
	/**
	 * Set after cacheRuntimeEmbeddedFonts has run, so the Amble mapper is asked for the full list
	 * at most once by that method.
	 */
	@ScriptPrivate @SourceName("runtimeEmbeddedFontsLoaded") private boolean $runtimeEmbeddedFontsLoaded = false;

	/**
	 * Runs at the start of getFamilies and both getFontNames methods. Each step is guarded by its
	 * own flag, so after the first call this only logs the two events.
	 */
	@ScriptPrivate public void buildFontCache()
	{
		PerformanceTracker.logEvent("AWTFontLoader rebuilding font cache");

		// A name cached by an earlier step is not replaced by a later one
		cacheEmbeddedFonts();
		cacheRuntimeEmbeddedFonts();
		cacheSystemFonts();

		PerformanceTracker.logEvent("AWTFontLoader rebuilding font cache complete");
	}

	/**
	 * Adds every font from the local graphics environment under its cleaned name. It runs last in
	 * buildFontCache, so it cannot displace an embedded or Amble entry with the same name.
	 */
	@ScriptPrivate public void cacheSystemFonts()
	{
		if(!$systemFontsLoaded)
		{
			PerformanceTracker.logEvent("AWTFontLoader.cacheSystemFonts");

			// Cache size before loading, used only to log how many fonts this pass added.
			int startCount = (($fontCache != null) ? $fontCache.size() : 0);

			GraphicsEnvironment env = GraphicsEnvironment.getLocalGraphicsEnvironment();
			Font[] fonts = (env != null) ? env.getAllFonts() : null;
			for(Font font : fonts)
			{
				// Mac reports Amble faces with dashed names; cleanupName turns them into the
				// spaced names that cacheRuntimeEmbeddedFonts already used as keys, so the key
				// check below catches the duplicate.
				String name = cleanupName((font != null) ? font.getName() : "");

				// Only the first font registered under a name is kept
				if(($fontCache == null) || !$fontCache.containsKey(name))
				{
					// The cleaned name is both the cache key and the CachedFont's name, so
					// getStyle later compares against the spaced form.
					CachedFont cachedFont = createCachedFont(name, font);
					if($fontCache != null) $fontCache.put(name, cachedFont);
				}
			}

			// Example: 12 entries before and 312 after log "cached new 300 system fonts, total
			// cached 312".
			if(PerformanceTracker.isLoggingEnabled())
				PerformanceTracker.logEvent(String.format("AWTFontLoader cached new %s system fonts, total cached %s",
					(($fontCache != null) ? $fontCache.size() : 0) - startCount, ($fontCache != null) ? $fontCache.size() : 0 ));

			$systemFontsLoaded = true;
		}
	}

	/**
	 * Tries the twelve Amble face names in order and caches each one the Amble mapper can supply.
	 */
	@ScriptPrivate public void cacheRuntimeEmbeddedFonts()
	{
		if(!$runtimeEmbeddedFontsLoaded)
		{
			PerformanceTracker.logEvent("AWTFontLoader.cacheRuntimeEmbeddedFonts");

			int startCount = (($fontCache != null) ? $fontCache.size() : 0);

			// Every Amble face supplied by the runtime
			ObjectArraySequence ambleNames = new ObjectArraySequence(12, TypeInfo.String);
			ambleNames.add("Amble Regular");
			ambleNames.add("Amble Bold");
			ambleNames.add("Amble Italic");
			ambleNames.add("Amble Bold Italic");
			ambleNames.add("Amble Condensed");
			ambleNames.add("Amble Bold Condensed");
			ambleNames.add("Amble Condensed Italic");
			ambleNames.add("Amble Bold Condensed Italic");
			ambleNames.add("Amble Light");
			ambleNames.add("Amble Light Italic");
			ambleNames.add("Amble Light Condensed");
			ambleNames.add("Amble Light Condensed Italic");
			Sequence fontNames = Sequences.incrementSharing(ambleNames);
			int count = Sequences.size(fontNames);
			for(int i = 0; i < count; i++)
			{
				String name = (String)fontNames.get(i);

				// Skip fonts that are already cached
				if(($fontCache == null) || !$fontCache.containsKey(name))
				{
					// A null result leaves the name uncached; lookupAmbleFont will then ask the
					// mapper again for that name on demand.
					Font font = AmbleMapper.interceptAmbleRequest(name);
					if(font != null)
					{
						CachedFont cachedFont = createCachedFont(name, font);
						if($fontCache != null) $fontCache.put(name, cachedFont);
					}
				}
			}

			if(PerformanceTracker.isLoggingEnabled())
				PerformanceTracker.logEvent(String.format("AWTFontLoader cached new %s runtime embedded fonts, total cached %s",
					(($fontCache != null) ? $fontCache.size() : 0) - startCount, ($fontCache != null) ? $fontCache.size() : 0 ));

			$runtimeEmbeddedFontsLoaded = true;
		}
	}

	/**
	 * Loads every font name known to FontManager from its resource path as a TrueType font. A font
	 * that fails is reported and skipped, and the flag below is still set, so neither this method
	 * nor loadFont retries it.
	 */
	@ScriptPrivate public void cacheEmbeddedFonts()
	{
		if(!$embeddedFontsLoaded)
		{
			PerformanceTracker.logEvent("AWTFontLoader.cacheEmbeddedFonts");

			int startCount = (($fontCache != null) ? $fontCache.size() : 0);

			FontManager fontManager = FontManager.getInstance();
			// The names come from the FontManager singleton; its path lookup for each name is
			// repeated below.
			for(String fontName : (fontManager != null) ? fontManager.getAllNames() : null)
			{
				// Only the first font registered under a name is kept
				if(($fontCache == null) || !$fontCache.containsKey(fontName))
				{
					FontManager manager = FontManager.getInstance();
					// A null manager gives an empty path, which is also what the warning prints.
					String path = (manager != null) ? manager.findPathByName(fontName) : "";

					try
					{
						InputStream stream = JUtil.getResourceAsStream(path);

						Font font;
						try
						{
							// Each embedded resource is read as a TrueType font; the finally block
							// closes the stream even when createFont throws.
							font = Font.createFont(Font.TRUETYPE_FONT, stream);
						}
						finally
						{
							if(stream != null) stream.close();
						}

						// Reached only when createFont succeeded, so a failed font adds no entry.
						CachedFont cachedFont = createCachedFont(fontName, font);
						if($fontCache != null) $fontCache.put(fontName, cachedFont);
					}
					catch(Exception ex)
					{
						if(System.err != null)
							System.err.println(String.format("WARNING: Attempted to find and load font '%s' using path '%s' but failed", fontName, path));
						if(ex != null) ex.printStackTrace();
					}
				}
			}

			if(PerformanceTracker.isLoggingEnabled())
				PerformanceTracker.logEvent(String.format("AWTFontLoader cached new %s embedded fonts, total cached %s",
					(($fontCache != null) ? $fontCache.size() : 0) - startCount, ($fontCache != null) ? $fontCache.size() : 0 ));

			$embeddedFontsLoaded = true;
		}
	}

	/**
	 * Builds a JavaFX Font from an InputStream of TrueType data, sized to size. Any exception,
	 * including a source that is not an InputStream, makes the result null.
	 */
	@Override
	@Public public javafx.scene.text.Font font(Object source, float size)
	{
		try
		{
			InputStream stream = (InputStream)source;
			Font awtFont = Font.createFont(Font.TRUETYPE_FONT, stream);
			if(stream != null) stream.close();

			// deriveFont(float) gives a copy at the requested point size; the face name read below
			// comes from that copy.
			Font nativeFont = (awtFont != null) ? awtFont.deriveFont(size) : null;

			// The Font is built by hand: construct without initializing, init the variables, set
			// name and size, let every other variable take its default, then call complete$.
			javafx.scene.text.Font font = new javafx.scene.text.Font(true);
			font.initVars$();

			// varChangeBits$ with start bits -1 clears every flag bit and leaves only 0x08, here
			// on the two variables set explicitly below.
			font.varChangeBits$(javafx.scene.text.Font.VOFF$name, -1, 0x08);
			font.varChangeBits$(javafx.scene.text.Font.VOFF$size, -1, 0x08);

			int eMax = font.count$();
			// The switch reads 1 as the name slot and 2 as the size slot, matching the order the
			// two offsets are passed to makeInitMap$; every other slot gets its default.
			short[] fontVarMap = GETMAP$javafx$scene$text$Font();

			for(int i = 0; i < eMax; i++)
			{
				font.varChangeBits$(i, 0, 0x08);

				switch(fontVarMap[i])
				{
					case 1: // name
						font.set$name((nativeFont != null) ? nativeFont.getFontName() : "");
						break;
					case 2: // size
						font.set$size(size);
						break;
					default:
						font.applyDefaults$(i);
						break;
				}
			}

			// complete$ must follow the loop, once every variable has a value.
			font.complete$();

			String fontName = (font != null) ? font.get$name() : "";
			String fontFamily = (font != null) ? font.get$family() : "";
			String fontStyle = (font != null) ? font.get$style() : "";
			// Family and style are read back from the finished Font, not from the AWT font, before
			// the native font is attached.
			if(font != null) font.impl_setNativeFont(nativeFont, fontName, fontFamily, fontStyle);

			return font;
		}
		catch(Exception ex)
		{
			return null;
		}
	}

	/**
	 * Puts three TextAttribute entries into attributesMap. Kerning and ligatures map to Integer 1
	 * when on and 0 when off, and tracking gets letterSpacing, a fraction of the point size in
	 * AWT. Example: (true, false, 0.05f) gives KERNING=1, LIGATURES=0, TRACKING=0.05.
	 */
	@ScriptPrivate public void addMetrics(Map attributesMap, boolean kerning, boolean ligatures, float letterSpacing)
	{
		try
		{
			// The TextAttribute keys are resolved reflectively; any failure leaves the map unchanged
			Class textAttributeClass = Utils.platformClassForName("java.awt.font.TextAttribute", true);

			Field kerningField = (textAttributeClass != null) ? textAttributeClass.getField("KERNING") : null;
			Object kerningKey = (kerningField != null) ? kerningField.get(null) : null;
			if(attributesMap != null) attributesMap.put(kerningKey, (kerning ? Integer.valueOf(1) : Integer.valueOf(0)));

			Field ligaturesField = (textAttributeClass != null) ? textAttributeClass.getField("LIGATURES") : null;
			Object ligaturesKey = (ligaturesField != null) ? ligaturesField.get(null) : null;
			if(attributesMap != null) attributesMap.put(ligaturesKey, (ligatures ? Integer.valueOf(1) : Integer.valueOf(0)));

			Field trackingField = (textAttributeClass != null) ? textAttributeClass.getField("TRACKING") : null;
			Object trackingKey = (trackingField != null) ? trackingField.get(null) : null;
			if(attributesMap != null) attributesMap.put(trackingKey, Float.valueOf(letterSpacing));
		}
		catch(Throwable t) {}
	}

	/**
	 * Returns the cached entry for name, or asks the Amble mapper and caches what it returns. For
	 * a name the mapper does not know, it returns null and caches nothing. loadFont calls it with
	 * any name, not only Amble ones.
	 */
	@ScriptPrivate public CachedFont lookupAmbleFont(String name)
	{
		CachedFont cachedFont = (CachedFont)(($fontCache != null) ? $fontCache.get(name) : null);
		if(cachedFont != null) return cachedFont;

		// Not cached yet: ask the Amble mapper and cache its result
		Font amble = AmbleMapper.interceptAmbleRequest(name);
		if(amble != null)
		{
			cachedFont = createCachedFont(name, amble);
			if($fontCache != null) $fontCache.put(name, cachedFont);
		}
		return cachedFont;
	}

	/**
	 * Changes names only when os.name starts with "Mac" and the name starts with "amble" ignoring
	 * case. The exact matches are case-sensitive, and any other name is returned unchanged.
	 * Example: "Amble-BoldItalic" becomes "Amble Bold Italic".
	 */
	@ScriptPrivate public String cleanupName(String name)
	{
		// On Mac the Amble faces are reported with dashed names; map them to the spaced names

		String convertedName = name;

		String osName = System.getProperty("os.name");
		if((osName != null) && osName.startsWith("Mac"))
		{
			String lowerCaseName = (name != null) ? name.toLowerCase() : "";
			if((lowerCaseName != null) && lowerCaseName.startsWith("amble"))
			{
				if(Checks.equals(name, "Amble-Regular")) convertedName = "Amble Regular";
				else if(Checks.equals(name, "Amble-Bold")) convertedName = "Amble Bold";
				else if(Checks.equals(name, "Amble-Italic")) convertedName = "Amble Italic";
				else if(Checks.equals(name, "Amble-BoldItalic")) convertedName = "Amble Bold Italic";
				else if(Checks.equals(name, "Amble-Condensed")) convertedName = "Amble Condensed";
				else if(Checks.equals(name, "Amble-BoldCondensed")) convertedName = "Amble Bold Condensed";
				else if(Checks.equals(name, "Amble-CondensedItalic")) convertedName = "Amble Condensed Italic";
				else if(Checks.equals(name, "Amble-BoldCondensedItalic")) convertedName = "Amble Bold Condensed Italic";
				else if(Checks.equals(name, "Amble-Light")) convertedName = "Amble Light";
				else if(Checks.equals(name, "Amble-LightItalic")) convertedName = "Amble Light Italic";
				else if(Checks.equals(name, "Amble-LightCondensed")) convertedName = "Amble Light Condensed";
				else if(Checks.equals(name, "Amble-LightCondensedItalic")) convertedName = "Amble Light Condensed Italic";
			}
		}

		return convertedName;
	}

	/**
	 * Collects the family of every cached font into a HashSet, so each family appears once, then
	 * returns the families as a sorted sequence.
	 */
	@Override
	@Public public Sequence<? extends String> getFamilies()
	{
		buildFontCache();

		Collection awtFonts = ($fontCache != null) ? $fontCache.values() : null;
		Object[] fonts = (awtFonts != null) ? awtFonts.toArray() : null;

		HashSet familyNames = new HashSet();
		for(Object font : fonts)
		{
			// getFamily is computed lazily per entry, so this first pass also fills each entry's
			// family field.
			String name = (((CachedFont)font) != null) ? ((CachedFont)font).getFamily() : "";
			if(familyNames != null) familyNames.add(name);
		}

		// Convert the set into a sorted sequence
		Object[] familyNamesArray = (familyNames != null) ? familyNames.toArray() : null;
		ObjectArraySequence returnSequence = new ObjectArraySequence(TypeInfo.String);
		for(Object name : familyNamesArray)
			returnSequence.add((name != null) ? ((String)name) : "");

		return (Sequence<? extends String>)javafx.util.Sequences.sort(Sequences.incrementSharing(returnSequence));
	}

	/**
	 * Returns the cache keys sorted. These are the cleaned names, plus any names loadFont cached
	 * on demand before this call.
	 */
	@Override
	@Public public Sequence<? extends String> getFontNames()
	{
		buildFontCache();

		Set names = ($fontCache != null) ? $fontCache.keySet() : null;
		Object[] allFontNames = (names != null) ? names.toArray() : null;

		// Convert the names into a sorted sequence
		ObjectArraySequence returnSequence = new ObjectArraySequence(TypeInfo.String);
		for(Object name : allFontNames)
			returnSequence.add((name != null) ? ((String)name) : "");

		return (Sequence<? extends String>)javafx.util.Sequences.sort(Sequences.incrementSharing(returnSequence));
	}

	/**
	 * Lists, sorted, the cached font names whose family equals familyName, ignoring case. Example:
	 * "amble" matches entries whose family is "Amble". A null familyName matches nothing because
	 * equalsIgnoreCase(null) is false.
	 */
	@Override
	@Public public Sequence<? extends String> getFontNames(String familyName)
	{
		buildFontCache();

		Collection awtFonts = ($fontCache != null) ? $fontCache.values() : null;
		Object[] fonts = (awtFonts != null) ? awtFonts.toArray() : null;

		// Collect the names of all cached fonts whose family matches, ignoring case
		ObjectArraySequence returnSequence = new ObjectArraySequence(TypeInfo.String);
		for(Object font : fonts)
		{
			String fontFamily = (((CachedFont)font) != null) ? ((CachedFont)font).getFamily() : "";
			ArraySequence familyFontNames;
			if((fontFamily != null) && fontFamily.equalsIgnoreCase(familyName))
			{
				ObjectArraySequence matchingName = new ObjectArraySequence(1, TypeInfo.String);
				matchingName.add((((CachedFont)font) != null) ? ((CachedFont)font).get$name() : "");
				familyFontNames = matchingName;
			}
			else
			{
				// A non-matching font contributes the empty String sequence instead of a name.
				familyFontNames = TypeInfo.String.emptySequence;
			}
			returnSequence.add(familyFontNames);
		}

		return (Sequence<? extends String>)javafx.util.Sequences.sort(Sequences.incrementSharing(returnSequence));
	}

	/**
	 * Creates a JavaFX Font for a family name, weight, posture and size. Names starting with
	 * "amble" in any case resolve to a runtime Amble face through lookupAmbleFont. Others resolve
	 * to an AWT composite font built from text attributes. If no native font results, a Font
	 * carrying only the size is returned.
	 */
	@Override
	@Public public javafx.scene.text.Font font(String name, FontWeight weight, FontPosture posture, float size)
	{
		CachedFont cachedFont = null;
		// A size of 0 becomes 1: size 0 gives 1.0 and size 12 gives 12.0.
		float reducedSize = ((size != 0.0f) ? size : 1.0f);
		Font nativeFont = null;
		String resolvedName = "";

		// Amble families are resolved to one of the runtime Amble faces
		String checkName = (name != null) ? name.toLowerCase() : "";
		if((checkName != null) && checkName.startsWith("amble"))
		{
			String finalAmbleName = "Amble";

			// Traces: ("Amble", null, REGULAR) gives "Amble Regular"; ("Amble", null, ITALIC)
			// skips Regular and gives "Amble Italic". A name such as "amble xyz" that matches no
			// branch stays "Amble", or "Amble Italic" when italic.
			if(Checks.equals(checkName, "amble"))
			{
				if((weight != null) && (weight.ordinal() < FontWeight.REGULAR.ordinal()))
					finalAmbleName = String.format("%s Light", finalAmbleName);
				else if((weight != null) && (weight.ordinal() > FontWeight.REGULAR.ordinal()))
					finalAmbleName = String.format("%s Bold", finalAmbleName);
				else if(!Checks.equals(posture, FontPosture.ITALIC))
					finalAmbleName = String.format("%s Regular", finalAmbleName);
			}
			else if(Checks.equals(checkName, "amble cn"))
			{
				if((weight != null) && (weight.ordinal() < FontWeight.REGULAR.ordinal()))
					finalAmbleName = String.format("%s Light", finalAmbleName);
				else if((weight != null) && (weight.ordinal() > FontWeight.REGULAR.ordinal()))
					finalAmbleName = String.format("%s Bold", finalAmbleName);

				finalAmbleName = String.format("%s Condensed", finalAmbleName);
			}
			else if(Checks.equals(checkName, "amble lt"))
			{
				// A null weight counts as ordinal 0, so ("Amble Lt", null, ITALIC) gives "Amble
				// Light Italic".
				if(((weight != null) ? weight.ordinal() : 0) <= FontWeight.REGULAR.ordinal())
					finalAmbleName = String.format("%s Light", finalAmbleName);
				else if((weight != null) && (weight.ordinal() < FontWeight.BOLD.ordinal()) && !Checks.equals(posture, FontPosture.ITALIC))
					finalAmbleName = String.format("%s Regular", finalAmbleName);
				else if((weight != null) && (weight.ordinal() >= FontWeight.BOLD.ordinal()))
					finalAmbleName = String.format("%s Bold", finalAmbleName);
			}
			else if(Checks.equals(checkName, "amble ltcn"))
			{
				if(((weight != null) ? weight.ordinal() : 0) <= FontWeight.REGULAR.ordinal())
					finalAmbleName = String.format("%s Light", finalAmbleName);
				else if((weight != null) && (weight.ordinal() >= FontWeight.BOLD.ordinal()))
					finalAmbleName = String.format("%s Bold", finalAmbleName);

				finalAmbleName = String.format("%s Condensed", finalAmbleName);
			}

			if(Checks.equals(posture, FontPosture.ITALIC))
				finalAmbleName = String.format("%s Italic", finalAmbleName);

			resolvedName = finalAmbleName;

			// lookupAmbleFont may return null, and nativeFont then stays null, leading to the
			// size-only Font below.
			cachedFont = lookupAmbleFont(finalAmbleName);

			nativeFont = ((cachedFont != null) ? cachedFont.getCompositeFont() : null);

			// The composite font is derived to the requested size; the cached composite itself is
			// not changed.
			nativeFont = ((nativeFont != null) ? nativeFont.deriveFont(reducedSize) : null);
		}
		else
		{
			Float awtWeight = null;
			Float awtPosture = null;

			// A null weight is treated as REGULAR. A weight outside the listed constants throws
			// AssertionError, which this method does not catch.
			if(Checks.equals(weight, FontWeight.REGULAR) || Checks.isNull(weight)) awtWeight = TextAttribute.WEIGHT_REGULAR;
			else if(Checks.equals(weight, FontWeight.EXTRA_LIGHT)) awtWeight = TextAttribute.WEIGHT_EXTRA_LIGHT;
			else if(Checks.equals(weight, FontWeight.LIGHT)) awtWeight = TextAttribute.WEIGHT_LIGHT;
			else if(Checks.equals(weight, FontWeight.DEMI_LIGHT)) awtWeight = TextAttribute.WEIGHT_DEMILIGHT;
			else if(Checks.equals(weight, FontWeight.SEMI_BOLD)) awtWeight = TextAttribute.WEIGHT_SEMIBOLD;
			else if(Checks.equals(weight, FontWeight.MEDIUM)) awtWeight = TextAttribute.WEIGHT_MEDIUM;
			else if(Checks.equals(weight, FontWeight.DEMI_BOLD)) awtWeight = TextAttribute.WEIGHT_DEMIBOLD;
			else if(Checks.equals(weight, FontWeight.BOLD)) awtWeight = TextAttribute.WEIGHT_BOLD;
			else if(Checks.equals(weight, FontWeight.HEAVY)) awtWeight = TextAttribute.WEIGHT_HEAVY;
			else if(Checks.equals(weight, FontWeight.EXTRA_BOLD)) awtWeight = TextAttribute.WEIGHT_EXTRABOLD;
			else if(Checks.equals(weight, FontWeight.ULTRA_BOLD)) awtWeight = TextAttribute.WEIGHT_ULTRABOLD;
			else throw new AssertionError("Unexpected FontWeight");

			// FontPosture.ITALIC is requested from AWT as POSTURE_OBLIQUE.
			if((posture == null) || Checks.equals(posture, FontPosture.REGULAR)) awtPosture = TextAttribute.POSTURE_REGULAR;
			else if(Checks.equals(posture, FontPosture.ITALIC)) awtPosture = TextAttribute.POSTURE_OBLIQUE;
			else throw new AssertionError("Unexpected FontPosture");

			Map attributes = new HashMap();
			// A null name leaves FAMILY out, so AWT picks its own default family.
			if(!Checks.isNull(name) && attributes != null) attributes.put(TextAttribute.FAMILY, name);
			if(attributes != null) attributes.put(TextAttribute.WEIGHT, awtWeight);
			if(attributes != null) attributes.put(TextAttribute.POSTURE, awtPosture);
			Float awtSizeFloat = Float.valueOf(reducedSize);
			if(attributes != null) attributes.put(TextAttribute.SIZE, awtSizeFloat);

			// Kerning and ligatures are on with no tracking for fonts made here; loadFont instead
			// uses the Font's own settings.
			addMetrics(attributes, true, true, 0.0f);

			nativeFont = AWTFontUtils.getCompositeFont(new Font(attributes));
			String nativeFontName = ((nativeFont != null) ? nativeFont.getFontName() : "");
			// The resolved name is AWT's face name, which can differ from the requested family
			// name.
			resolvedName = ((nativeFontName != null) ? nativeFontName : "");
		}

		javafx.scene.text.Font font = null;

		// No native font could be resolved: return a font of the requested size without family and style
		if(nativeFont == null)
		{
			javafx.scene.text.Font nullFont = new javafx.scene.text.Font(true);
			nullFont.initVars$();
			nullFont.varChangeBits$(javafx.scene.text.Font.VOFF$size, -1, 0x08);

			int eMax = nullFont.count$();
			int sizeIndex = javafx.scene.text.Font.VOFF$size;

			for(int i = 0; i < eMax; i++)
			{
				nullFont.varChangeBits$(i, 0, 0x08);

				// Only the size is set explicitly here; the name keeps its default.
				if(i == sizeIndex)
					nullFont.set$size(reducedSize);
				else
					nullFont.applyDefaults$(i);
			}

			nullFont.complete$();

			Object nullFontNativeFont = ((nullFont != null) ? nullFont.impl_getNativeFont() : null);
			String nullFontName = ((nullFont != null) ? nullFont.get$name() : "");
			if(nullFont != null) nullFont.impl_setNativeFont(nullFontNativeFont, nullFontName, "", "");

			return nullFont;
		}
		else
		{
			// Same building steps as in font(Object, float), with the resolved face name and the
			// adjusted size.
			font = new javafx.scene.text.Font(true);
			font.initVars$();
			font.varChangeBits$(javafx.scene.text.Font.VOFF$name, -1, 0x08);
			font.varChangeBits$(javafx.scene.text.Font.VOFF$size, -1, 0x08);

			int eMax = font.count$();
			short[] fontVarMap = GETMAP$javafx$scene$text$Font();

			for(int i = 0; i < eMax; i++)
			{
				font.varChangeBits$(i, 0, 0x08);

				switch(fontVarMap[i])
				{
					case 1: // name
						font.set$name(resolvedName);
						break;
					case 2: // size
						font.set$size(reducedSize);
						break;
					default:
						font.applyDefaults$(i);
						break;
				}
			}

			font.complete$();

			String fontName = (font != null) ? font.get$name() : "";
			String fontFamily = (font != null) ? font.get$family() : "";
			String fontStyle = (font != null) ? font.get$style() : "";
			if(font != null) font.impl_setNativeFont(nativeFont, fontName, fontFamily, fontStyle);
		}

		return font;
	}

	/**
	 * Resolves font's name to an AWT font, in order: cache, the Dialog font, embedded fonts
	 * (once), Amble faces, an AWT face with exactly that name, a known alternative name, and
	 * finally whatever AWT returns. Every step but the last caches the result under the requested
	 * name. Then it derives a native font with size, kerning, ligatures, tracking, oblique shear
	 * and super/subscript and attaches it to font.
	 */
	@Override
	@Public public void loadFont(javafx.scene.text.Font font)
	{
		PerformanceTracker.logEvent("AWTFontLoader.loadFont: loading font");

		Font nativeFont = null;

		boolean gotStockFont = false;

		String fontName = (font != null) ? font.get$name() : "";
		CachedFont cachedFont = (CachedFont)(($fontCache != null) ? $fontCache.get(fontName) : null);

		// Dialog is created and cached on demand
		if((cachedFont == null) && Checks.equals((font != null) ? font.get$name() : "", "Dialog"))
		{
			// Size 1 is a base; the real size is applied when the font is derived below.
			Font dialogFont = new Font("Dialog", Font.PLAIN, 1);
			cachedFont = createCachedFont((font != null) ? font.get$name() : "", dialogFont);
			if($fontCache != null) $fontCache.put((font != null) ? font.get$name() : "", cachedFont);
		}

		// Try the embedded fonts
		if((cachedFont == null) && !$embeddedFontsLoaded)
		{
			// Embedded fonts are loaded here only if no cache build has done it yet; this call
			// alone does not load the Amble or system fonts.
			cacheEmbeddedFonts();
			cachedFont = (CachedFont)(($fontCache != null) ? $fontCache.get((font != null) ? font.get$name() : "") : null);
		}

		// Try the Amble faces
		if(cachedFont == null)
			cachedFont = lookupAmbleFont((font != null) ? font.get$name() : "");

		// Accept an AWT font only if AWT resolved exactly the requested name
		if(cachedFont == null)
		{
			// AWT substitutes a default font for names it does not know, so comparing getFontName
			// with the request tells a real match from a substitute.
			Font sharedFont = new Font((font != null) ? font.get$name() : "", Font.PLAIN, 1);

			if(Checks.equals((sharedFont != null) ?
					sharedFont.getFontName() : "",
					(font != null) ? font.get$name() : ""))
			{
				cachedFont = createCachedFont((font != null) ? font.get$name() : "", sharedFont);
				if($fontCache != null) $fontCache.put((font != null) ? font.get$name() : "", cachedFont);
			}
		}

		if(cachedFont == null)
		{
			// Try a known alternative name for the font
			String altName = AWTFontUtils.getAltName((font != null) ? font.get$name() : "");

			if(!Checks.isNull(altName))
			{
				Font sharedFont = new Font(altName, Font.PLAIN, 1);
				if(Checks.equals((sharedFont != null) ? sharedFont.getFontName() : "", altName))
				{
					// The alternative font is cached under the requested name, so the next
					// loadFont for that name hits the cache lookup at the top.
					cachedFont = createCachedFont((font != null) ? font.get$name() : "", sharedFont);
					if($fontCache != null) $fontCache.put((font != null) ? font.get$name() : "", cachedFont);
				}
			}
		}

		// Nothing matched: fall back to whatever AWT returns for the name, without caching it
		if(cachedFont == null)
		{
			// The fallback is not cached, so every load of an unresolved name repeats the whole
			// search.
			Font emptyFont = new Font((font != null) ? font.get$name() : "", Font.PLAIN, 1);
			cachedFont = createCachedFont((font != null) ? font.get$name() : "", emptyFont);
			gotStockFont = true;
		}

		HashMap awtFontDerivedAttributes = new HashMap();

		Float size = Float.valueOf((font != null) ? font.get$size() : 0.0f);
		if(awtFontDerivedAttributes != null) awtFontDerivedAttributes.put(TextAttribute.SIZE, size);

		// Kerning, ligatures and letter spacing come from the Font itself. Example: autoKern true,
		// ligatures false and letterSpacing 0 add KERNING=1, LIGATURES=0 and TRACKING=0.
		addMetrics(awtFontDerivedAttributes, (font != null) ? font.get$autoKern() : false, (font != null) ? font.get$ligatures() : false, (font != null) ? font.get$letterSpacing() : 0.0f);

		AffineTransform oblique = null;

		if(((font != null) ? font.get$oblique() : false))
			oblique = AffineTransform.getShearInstance(-0.225f, 0.0f); // shear that fakes an oblique posture

		if(oblique != null)
		{
			TransformAttribute transform = new TransformAttribute(oblique);
			if(awtFontDerivedAttributes != null) awtFontDerivedAttributes.put(TextAttribute.TRANSFORM, transform);
		}

		if(((font != null) ? font.get$position() : null) != null)
		{
			if(!Checks.equals(((font != null) ? font.get$position() : null), FontPosition.REGULAR))
			{
				// Any position other than REGULAR or SUPERSCRIPT is treated as subscript.
				Integer superScriptValue = Checks.equals(((font != null) ? font.get$position() : null), FontPosition.SUPERSCRIPT) ?
						TextAttribute.SUPERSCRIPT_SUPER : TextAttribute.SUPERSCRIPT_SUB;
				if(awtFontDerivedAttributes != null) awtFontDerivedAttributes.put(TextAttribute.SUPERSCRIPT, superScriptValue);
			}
		}

		PerformanceTracker.logEvent("AWTFontLoader.loadFont: deriving font");

		String osName = System.getProperty("os.name");
		if((osName != null) && osName.startsWith("Mac"))
		{
			// On Mac only the size is applied, to the plain AWT font
			Font tempNativeFont = ((cachedFont != null) ? cachedFont.get$awtFont() : null);
			float reducedSize = (font != null) ? font.get$size() : 0.0f;
			nativeFont = (tempNativeFont != null) ? tempNativeFont.deriveFont(reducedSize) : null;
		}
		else
		{
			Font tempNativeFont = (cachedFont != null) ? cachedFont.getCompositeFont() : null;
			// Elsewhere the composite font is derived with the full attribute map: size, metrics,
			// optional shear and optional superscript.
			nativeFont = ((tempNativeFont != null) ? tempNativeFont.deriveFont(awtFontDerivedAttributes) : null);
		}

		PerformanceTracker.logEvent("AWTFontLoader.loadFont: font derived");

		// For the stock fallback the CachedFont's name equals the requested name, and empty family
		// and style are passed since no face was matched.
		if(gotStockFont)
		{
			String fontNameWithoutStyleSuffix = (cachedFont != null) ? cachedFont.get$name() : "";
			if(font != null) font.impl_setNativeFont(nativeFont, fontNameWithoutStyleSuffix, "", "");
		}
		else
		{
			// For a matched font, family and style come from the CachedFont's lazy getters.
			String fontNameCorrected = (font != null) ? font.get$name() : "";
			String cachedFamily = (cachedFont != null) ? cachedFont.getFamily() : "";
			String cachedStyle = (cachedFont != null) ? cachedFont.getStyle() : "";
			if(font != null) font.impl_setNativeFont(nativeFont, fontNameCorrected, cachedFamily, cachedStyle);
		}

		PerformanceTracker.logEvent("AWTFontLoader.loadFont: font loaded");
	}

	/**
	 * A null font gives null. If AWT returns no metrics, the ascent, descent and leading values
	 * become 0, while the x-height is still computed from the native font.
	 */
	@Override
	@Public public FontMetrics getFontMetrics(javafx.scene.text.Font font)
	{
		if(font == null) return null;

		java.awt.FontMetrics fm = AWTFontUtils.getFontMetrics((Font)font.impl_getNativeFont());

		return FontMetrics.impl_createFontMetrics(
				(fm != null) ? fm.getMaxAscent() : 0,
				(fm != null) ? fm.getAscent() : 0,
				(float)AWTFontUtils.computeXHeight((Font)font.impl_getNativeFont()),
				(fm != null) ? fm.getDescent() : 0,
				(fm != null) ? fm.getMaxDescent() : 0,
				(fm != null) ? fm.getLeading() : 0,
				font);
	}

	/**
	 * Measures text with the Font's attached native font; a null font passes a null native font to
	 * AWTFontUtils.
	 */
	@Override
	@Public public float computeStringWidth(String text, javafx.scene.text.Font font)
	{
		float stringWidth = (float)AWTFontUtils.computeStringWidth((font != null) ? (Font)font.impl_getNativeFont() : null, text);
		return stringWidth;
	}

	/**
	 * Built on the first call to the getter below and then reused.
	 */
	static short[] MAP$com$sun$javafx$tk$swing$AWTFontLoader$CachedFont;

	/**
	 * Init map over CachedFont's two variables, with name given before awtFont; createCachedFont
	 * reads 1 as name and 2 as awtFont.
	 */
	public static short[] GETMAP$com$sun$javafx$tk$swing$AWTFontLoader$CachedFont()
	{
		return (MAP$com$sun$javafx$tk$swing$AWTFontLoader$CachedFont == null)
				? (MAP$com$sun$javafx$tk$swing$AWTFontLoader$CachedFont = FXBase.makeInitMap$(CachedFont.VCNT$(), CachedFont.VOFF$name, CachedFont.VOFF$awtFont))
				: MAP$com$sun$javafx$tk$swing$AWTFontLoader$CachedFont;
	}

	static short[] MAP$javafx$scene$text$Font;

	/**
	 * Same lazily built map for the Font's name and size variables, used by both Font-building
	 * paths.
	 */
	public static short[] GETMAP$javafx$scene$text$Font()
	{
		return (MAP$javafx$scene$text$Font == null)
				? (MAP$javafx$scene$text$Font = FXBase.makeInitMap$(javafx.scene.text.Font.VCNT$(), javafx.scene.text.Font.VOFF$name, javafx.scene.text.Font.VOFF$size))
				: MAP$javafx$scene$text$Font;
	}

	/**
	 * Returns the shared instance set up by the script object's static initialisation.
	 */
	@Static @Public public static AWTFontLoader getInstance()
	{
		return get$theInstance();
	}

	/**
	 * Builds a CachedFont with the given name and AWT font and every other variable at its
	 * default. A null sourceName is stored as "".
	 */
	@Static @ScriptPrivate public static CachedFont createCachedFont(String sourceName, Font awtFont)
	{
		CachedFont cachedFont = new CachedFont(true);
		cachedFont.initVars$();
		// Both explicitly set variables have their flags reduced to 0x08 alone before the loop.
		cachedFont.varChangeBits$(CachedFont.VOFF$name, -1, 0x08);
		cachedFont.varChangeBits$(CachedFont.VOFF$awtFont, -1, 0x08);

		int eMax = cachedFont.count$();
		short[] cachedFontVarMap = GETMAP$com$sun$javafx$tk$swing$AWTFontLoader$CachedFont();

		for(int i = 0; i < eMax; i++)
		{
			cachedFont.varChangeBits$(i, 0, 0x08);

			switch(cachedFontVarMap[i])
			{
				case 1: // name
					cachedFont.set$name((sourceName != null) ? sourceName : "");
					break;
				case 2: // awtFont
					cachedFont.set$awtFont(awtFont);
					break;
				default:
					cachedFont.applyDefaults$(i);
					break;
			}
		}

		cachedFont.complete$();

		return cachedFont;
	}

	/**
	 * Cache entry for one AWT font. Only awtFont (offset 0) and name (offset 1) are tracked
	 * variables. Family, style and the composite font are computed on first use and then kept.
	 */
	@Static @ScriptPrivate public static class CachedFont extends FXBase implements FXObject
	{
		@PublicInitable @ScriptPrivate @SourceName("awtFont") public Font $awtFont;

		public static int VOFF$awtFont = 0;

		/**
		 * Per-variable flag bits; setters and invalidation keep their state in the low three bits.
		 */
		public short VFLG$awtFont = 1;

		public Font get$awtFont()
		{
			return $awtFont;
		}

		/**
		 * Replaces awtFont. Change is judged by reference, but while flag bit 16 was clear before
		 * the call the invalidation runs even for the same value. It invalidates once before and
		 * once after the assignment, then calls onReplace$awtFont, and finally resets the low
		 * three flag bits to 1.
		 */
		public Font set$awtFont(Font value)
		{
			if((VFLG$awtFont & 512) != 0) restrictSet$(VFLG$awtFont);

			Font oldValue = $awtFont;

			short flags$ = VFLG$awtFont;
			VFLG$awtFont |= 24;

			if(((oldValue != value) || ((flags$ & 16) == 0)))
			{
				invalidate$awtFont(97);

				$awtFont = value;

				invalidate$awtFont(94);

				onReplace$awtFont(oldValue, value);
			}

			VFLG$awtFont = (short)((VFLG$awtFont & ~7) | 1);

			return $awtFont;
		}

		/**
		 * Acts only if the current low three flag bits are all present in phase$, then stores
		 * phase$ >> 4 there. Trace from 1: phase 97 passes (1 & 97 = 1), bits become 6, and
		 * dependents get 65; phase 94 passes (6 & 94 = 6), bits become 5, and dependents get 92. A
		 * repeated 97 while the bits are 6 fails (6 & 97 = 0) and is dropped.
		 */
		public void invalidate$awtFont(int phase$)
		{
			int flags$ = (VFLG$awtFont & 7);

			if(((flags$ & phase$) == flags$))
			{
				VFLG$awtFont = (short)((VFLG$awtFont & ~7) | (phase$ >> 4));

				notifyDependents$(VOFF$awtFont, (phase$ & ~(2 | 32)));
			}
		}

		/**
		 * Hook run after each accepted change; empty here.
		 */
		public void onReplace$awtFont(Font oldValue, Font newValue) { }

		@PublicInitable @ScriptPrivate @SourceName("name") public String $name = "";

		public static int VOFF$name = 1;

		public short VFLG$name = 1;

		public String get$name()
		{
			return $name;
		}

		/**
		 * Same protocol as set$awtFont, but change is judged with Checks.equals on the strings.
		 */
		public String set$name(String value)
		{
			if((VFLG$name & 512) != 0) restrictSet$(VFLG$name);

			String oldValue = $name;

			short flags$ = VFLG$name;
			VFLG$name |= 24;

			if(((!Checks.equals(oldValue, value)) || ((flags$ & 16) == 0)))
			{
				invalidate$name(97);

				$name = value;

				invalidate$name(94);

				onReplace$name(oldValue, value);
			}

			VFLG$name = (short)((VFLG$name & ~7) | 1);

			return $name;
		}

		public void invalidate$name(int phase$)
		{
			int flags$ = (VFLG$name & 7);

			if(((flags$ & phase$) == flags$))
			{
				VFLG$name = (short)((VFLG$name & ~7) | (phase$ >> 4));

				notifyDependents$(VOFF$name, (phase$ & ~(2 | 32)));
			}
		}

		public void onReplace$name(String oldValue, String newValue) { }

		/**
		 * "" marks the family as not yet computed; a font whose AWT family is itself "" is
		 * recomputed on every call.
		 */
		@ScriptPrivate @SourceName("family") private String $family = "";

		/**
		 * Reads the AWT family once and keeps it. On Mac, Amble face families are grouped:
		 * "Amble-BoldCondensed" becomes "Amble Cn", "Amble-LightItalic" becomes "Amble Lt". Any
		 * other Amble-prefixed family is reported and becomes "Amble".
		 */
		@Public public String getFamily()
		{
			if(Checks.equals($family, ""))
			{
				String newFamily = ((get$awtFont() != null) ? get$awtFont().getFamily() : "");
				String osName = System.getProperty("os.name");
				if((osName != null) && osName.startsWith("Mac"))
				{
					// On Mac the Amble faces report per-face family names; map them to the shared families
					String lowerCaseName = (newFamily != null) ? newFamily.toLowerCase() : "";
					if((lowerCaseName != null) && lowerCaseName.startsWith("amble"))
					{
						if(Checks.equals(newFamily, "Amble-Bold") || Checks.equals(newFamily, "Amble-BoldItalic") ||
							Checks.equals(newFamily, "Amble-Regular") || Checks.equals(newFamily, "Amble-Italic"))
							newFamily = "Amble";
						else if(Checks.equals(newFamily, "Amble-BoldCondensed") || Checks.equals(newFamily, "Amble-BoldCondensedItalic") ||
							Checks.equals(newFamily, "Amble-Condensed") || Checks.equals(newFamily, "Amble-CondensedItalic"))
							newFamily = "Amble Cn";
						else if(Checks.equals(newFamily, "Amble-Light") || Checks.equals(newFamily, "Amble-LightItalic"))
							newFamily = "Amble Lt";
						else if(Checks.equals(newFamily, "Amble-LightCondensed") || Checks.equals(newFamily, "Amble-LightCondensedItalic"))
							newFamily = "Amble LtCn";
						else
						{
							if(System.err != null) System.err.println(String.format("Unexpected family name was '%s'", newFamily));
							newFamily = "Amble";
						}
					}

					$family = (newFamily != null) ? newFamily : "";
				}
				else
					$family = (newFamily != null) ? newFamily : "";
			}

			return $family;
		}

		@ScriptPrivate @SourceName("style") private String $style = "";

		/**
		 * The twelve Amble names map to fixed styles, ignoring case. For other names the style is
		 * what follows the family in the name, trimmed, with one leading '.' or '-' removed, and
		 * "Regular" when nothing is left. Example: name "Arial Bold Italic" with family "Arial"
		 * gives "Bold Italic".
		 */
		@Public public String getStyle()
		{
			if(Checks.equals($style, ""))
			{
				String nameLowerCase = ((get$name() != null) ? get$name().toLowerCase() : "");
				if(Checks.equals(nameLowerCase, "amble regular")) $style = "Regular";
				else if(Checks.equals(nameLowerCase, "amble bold")) $style = "Bold";
				else if(Checks.equals(nameLowerCase, "amble italic")) $style = "Italic";
				else if(Checks.equals(nameLowerCase, "amble bold italic")) $style = "Bold Italic";
				else if(Checks.equals(nameLowerCase, "amble condensed")) $style = "Regular";
				else if(Checks.equals(nameLowerCase, "amble bold condensed")) $style = "Bold";
				else if(Checks.equals(nameLowerCase, "amble condensed italic")) $style = "Italic";
				else if(Checks.equals(nameLowerCase, "amble bold condensed italic")) $style = "Bold Italic";
				else if(Checks.equals(nameLowerCase, "amble light")) $style = "Regular";
				else if(Checks.equals(nameLowerCase, "amble light italic")) $style = "Italic";
				else if(Checks.equals(nameLowerCase, "amble light condensed")) $style = "Regular";
				else if(Checks.equals(nameLowerCase, "amble light condensed italic")) $style = "Italic";
				else
				{
					try
					{
						// The style is what follows the family name in the font name
						String familyName = getFamily();
						int familyLength = ((familyName != null) ? familyName.length() : 0);
						// substring throws when the family is longer than the name; the retry
						// below then uses the family without spaces.
						String trailingStyle = ((get$name() != null) ? get$name().substring(familyLength) : "");
						String trimmedStyle = (trailingStyle != null) ? trailingStyle.trim() : "";
						$style = (trimmedStyle != null) ? trimmedStyle : "";
						if((($style != null) && $style.startsWith(".")) || (($style != null) && $style.startsWith("-")))
						{
							String strippedStyle = ($style != null) ? $style.substring(1) : "";
							$style = (strippedStyle != null) ? strippedStyle : "";
						}
						if("".equals($style))
							$style = "Regular"; // exactly matches the family
					}
					catch(Throwable t1)
					{
						try
						{
							// Retry with the spaces removed from the family name
							String familyValid = (($family != null) ? $family.replaceAll(" ", "") : "");
							int familyLength = ((familyValid != null) ? familyValid.length() : 0);
							String trailingStyle = ((get$name() != null) ? get$name().substring(familyLength) : "");
							String trimmedStyle = (trailingStyle != null) ? trailingStyle.trim() : "";
							$style = (trimmedStyle != null) ? trimmedStyle : "";
							if((($style != null) && $style.startsWith(".")) || (($style != null) && $style.startsWith("-")))
							{
								String strippedStyle = ($style != null) ? $style.substring(1) : "";
								$style = (strippedStyle != null) ? strippedStyle : "";
							}
							if("".equals($style))
								$style = "Regular"; // exactly matches the family
						}
						catch(Throwable t2)
						{
							// If both attempts fail, the style stays "", so the next call tries
							// again.
							if(System.err != null) System.err.println(String.format("Failed to get style for font '%s'", get$name()));
						}
					}
				}
			}

			return $style;
		}

		/**
		 * Computed from awtFont on first request; a null result is recomputed on each call.
		 */
		@ScriptPrivate @SourceName("compositeFont") private Font $compositeFont;

		@Public public Font getCompositeFont()
		{
			if($compositeFont == null) $compositeFont = AWTFontUtils.getCompositeFont(get$awtFont());
			return $compositeFont;
		}

		/**
		 * Two tracked variables: awtFont and name.
		 */
		public static int VCNT$()
		{
			return 2;
		}

		@Override
		public int count$()
		{
			return 2;
		}

		/**
		 * Index 0 is awtFont, 1 is name; other indexes go to FXBase.
		 */
		@Override
		public Object get$(int varNum$)
		{
			switch(varNum$)
			{
				case 0: // awtFont
					return get$awtFont();

				case 1: // name
					return get$name();

				default:
					return super.get$(varNum$);
			}
		}

		@Override
		public void set$(int index$, Object value$)
		{
			switch(index$)
			{
				case 0: // awtFont
					set$awtFont((Font)value$);
					break;

				case 1: // name
					set$name((String)value$);
					break;

				default:
					super.set$(index$, value$);
					break;

			}
		}

		@Override
		public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phase$)
		{
			switch(varNum$)
			{
				case 0: // awtFont
					invalidate$awtFont(phase$);
					break;
				case 1: // name
					invalidate$name(phase$);
					break;

				default:
					super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
					break;

			}
		}

		/**
		 * Clears the startBit$ bits, sets the endBit$ bits, and returns the new flags. Example:
		 * (-1, 0x08) leaves only 0x08, while (0, 0x08) adds 0x08 and keeps the rest.
		 */
		@Override
		public int varChangeBits$(int varNum$, int startBit$, int endBit$)
		{
			switch(varNum$)
			{
				case 0: // awtFont
				{
					return VFLG$awtFont = (short)(VFLG$awtFont & ~startBit$ | endBit$);
				}
				case 1: // name
				{
					return VFLG$name = (short)(VFLG$name & ~startBit$ | endBit$);
				}

				default:
					return super.varChangeBits$(varNum$, startBit$, endBit$);
			}
		}

		/**
		 * Leaves the variables uninitialised; createCachedFont supplies the init, assignment and
		 * complete$ steps itself.
		 */
		public CachedFont(boolean phase$)
		{
			super(phase$);
		}

		/**
		 * The no-argument form initializes at once with defaults.
		 */
		public CachedFont()
		{
			this(false);

			initialize$(true);
		}
	}

	public AWTFontLoader(boolean phase$)
	{
		super(phase$);
		// Calling VCNT$() here makes sure VOFF$fontCache is set before any variable access.
		VCNT$();
	}

	public AWTFontLoader()
	{
		this(false);

		initialize$(true);
	}

	private static int VCNT$ = -1;

	/**
	 * Computed on first call: the parent's count plus one, with fontCache at the last offset.
	 * Example: if FontLoader has 5 variables, the count is 6 and fontCache sits at offset 5.
	 */
	public static int VCNT$()
	{
		if(VCNT$ == -1)
		{
			VCNT$ = FontLoader.VCNT$() + 1;
			VOFF$fontCache = VCNT$ - 1;
		}

		return VCNT$;
	}

	@Override
	public int count$()
	{
		return VCNT$();
	}

	public static int VOFF$fontCache;

	private short VFLG$fontCache = 1;

	/**
	 * Null until applyDefaults$ assigns a new HashMap, which is why every use checks for null
	 * first.
	 */
	@ScriptPrivate @SourceName("fontCache") private Map $fontCache;

	private Map get$fontCache()
	{
		return $fontCache;
	}

	@Override
	public void applyDefaults$(int varNum$)
	{
		// varNum$ - VCNT$ equals -1 only for the last slot, fontCache; every other slot is handled
		// by FontLoader.
		if(varTestBits$(varNum$, 56, 8))
		{
			switch(varNum$ - VCNT$)
			{
				case -1: // fontCache
					$fontCache = new HashMap();
					return;

				default:
					super.applyDefaults$(varNum$);
					return;

			}
		}
	}

	@Override
	public Object get$(int varNum$)
	{
		// Same offset arithmetic as applyDefaults$, mapping -1 to fontCache.
		switch(varNum$ - VCNT$)
		{
			case -1: // fontCache
				return get$fontCache();

			default:
				return super.get$(varNum$);

		}
	}

	@Override
	public int varChangeBits$(int varNum$, int startBit$, int endBit$)
	{
		switch(varNum$ - VCNT$)
		{
			case -1: // fontCache
			{
				return VFLG$fontCache = (short)((VFLG$fontCache & ~startBit$) | endBit$);
			}

			default:
				return super.varChangeBits$(varNum$, startBit$, endBit$);
		}
	}

	/**
	 * Script-level holder of the shared instance, with one variable, theInstance, at the last
	 * offset after FontLoader's count.
	 */
	@Static @Public public static class AWTFontLoader$Script extends FXBase implements FXObject
	{
		public static int VOFF$theInstance;

		public static short VFLG$theInstance = 1;

		private static int VCNT$ = -1;

		public static int VCNT$()
		{
			if(VCNT$ == -1)
			{
				VCNT$ = FontLoader.VCNT$() + 1;
				VOFF$theInstance = VCNT$ - 1;
			}

			return VCNT$;
		}

		@Override
		public int count$()
		{
			return VCNT$();
		}

		@Override
		public void applyDefaults$(int varNum$)
		{
			if(varTestBits$(varNum$, 56, 8))
			{
				switch(varNum$ - VCNT$)
				{
					case -1: // theInstance
						// Runs when the script object's defaults are applied in the static block
						// below, creating the shared loader.
						AWTFontLoader.$theInstance = new AWTFontLoader();
						return;

					default:
						super.applyDefaults$(varNum$);
						return;

				}
			}
		}

		@Override
		public Object get$(int varNum$)
		{
			switch(varNum$ - VCNT$)
			{
				case -1: // theInstance
					return AWTFontLoader.get$theInstance();

				default:
					return super.get$(varNum$);

			}
		}

		@Override
		public int varChangeBits$(int varNum$, int startBit$, int endBit$)
		{
			switch(varNum$ - VCNT$)
			{
				case -1: // theInstance
				{
					return VFLG$theInstance = (short)((VFLG$theInstance & ~startBit$) | endBit$);
				}

				default:
					return super.varChangeBits$(varNum$, startBit$, endBit$);
			}
		}

		public AWTFontLoader$Script(boolean phase$)
		{
			super(phase$);
			VCNT$();
		}
	}

	@Static @ScriptPrivate @SourceName("theInstance") public static AWTFontLoader $theInstance;

	/**
	 * The script object is created, initialised and given its defaults while the class
	 * initialises, before getInstance can be called.
	 */
	public static AWTFontLoader$Script $script$com$sun$javafx$tk$swing$AWTFontLoader$ = new AWTFontLoader$Script(false);
	static
	{
		$script$com$sun$javafx$tk$swing$AWTFontLoader$.initialize$(false);
		$script$com$sun$javafx$tk$swing$AWTFontLoader$.applyDefaults$();
	}

	/**
	 * Returns the static field directly; it is null if the defaults have not assigned it yet.
	 */
	public static AWTFontLoader get$theInstance()
	{
		return $theInstance;
	}
}
