package converters

/**
 * The database's type-converter class, named in MusicStoreDb_Impl's required converters; the
 * db_musics columns need no conversion, so it holds none.
 */
class Converters
